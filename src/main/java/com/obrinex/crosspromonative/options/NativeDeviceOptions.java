/*
 * Builds locale and region settings from a raw option map. The constructor wraps the map in an
 * observable and runs one reactive pipeline per key, and each pipeline writes its field as a side
 * effect. A pipeline that fails records its error in a shared field, and the constructor then
 * checks that field and rethrows the error unchecked.
 */
package com.obrinex.crosspromonative.options;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.Map;

@SuppressLint("CheckResult")
public class NativeDeviceOptions extends AdOption {
    private final transient static String TAG = "eco-cpfs-options-device";
    /**
     * Passed to each parsing exception so the error names the class it came from.
     */
    private final String className = NativeDeviceOptions.class.getSimpleName();
    private String region;
    private String locale;
    /**
     * Transient, so it is left out of the object's serialized state; it only carries a failure
     * from a subscriber back to the constructor.
     */
    transient private EcoRuntimeException exception = null;

    public NativeDeviceOptions(Map<String, Object> options) {
        Observable<Map<String, Object>> parseDeviceOptions = RxUtils.parseMapFromMap(options);
        // Locale is parsed before region, so if both fail, the region error overwrites the stored
        // locale error and only the region error is rethrown.
        locale(parseDeviceOptions);
        region(parseDeviceOptions);

        // Parsing errors are stored by the subscribers and rethrown here
        if (null != exception) throw new RuntimeException(exception);
    }

    /**
     * A missing key makes the filter emit nothing, so defaultIfEmpty supplies "en"; for example,
     * {"locale":"fr"} leaves region as "en". A present non-String value fails the cast, and in
     * RxJava 2 a null value fails the map; both come back as a parsing error naming "region".
     */
    private void region(Observable<Map<String, Object>> preParse) {
        preParse
                .filter(optionsMap -> optionsMap.containsKey("region"))
                .map(optionsMap -> (String) optionsMap.get("region"))
                .defaultIfEmpty("en")
                .map(region -> this.region = region)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("region", className, throwable)))
                .subscribe(
                        s -> {
                            Logger.d(TAG, String.format("region: %s", s));
                        },
                        throwable -> exception = (EcoRuntimeException) throwable
                );
    }

    /**
     * Works the same way as region(): an absent "locale" key yields "en", and the field is
     * assigned inside map, so it stays null if the pipeline errors before that step.
     */
    private void locale(Observable<Map<String, Object>> preParse) {
        preParse
                .filter(optionsMap -> optionsMap.containsKey("locale"))
                .map(optionsMap -> (String) optionsMap.get("locale"))
                .defaultIfEmpty("en")
                .map(locale -> this.locale = locale)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("locale", className, throwable)))
                .subscribe(
                        s -> Logger.d(TAG, String.format("locale: %s", s)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    public String getLocale() {
        return locale;
    }

    public String getRegion() {
        return region;
    }
}
