/*
 * Reads the locale setting from a parameter map with a filter, default and store pipeline, falling
 * back to "en" when the key is absent, and throws from the constructor if the value cannot be
 * read.
 */
package com.obrinex.standardbannerbase.options;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Map;

@SuppressLint("CheckResult")
public class BannerDeviceOptions extends AdOption {

    private static final transient String TAG = "eco-banner-device";

    private final String className = BannerDeviceOptions.class.getSimpleName();

    private String locale;
    /**
     * Set only by the subscriber's error path; it stays null when the locale is read successfully.
     */
    private transient EcoRuntimeException exception = null;

    public BannerDeviceOptions(Map<String, Object> m) {
        Observable<Map<String, Object>> observableMap = RxUtils.parseMapFromMap(m);

        locale(observableMap);

        // This check only sees an error delivered before the subscribe call in locale returns.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
    }

    public String getLocale() {
        return locale;
    }

    /**
     * Locale options
     **/

    private void locale(Observable<Map<String, Object>> observable) {

        // The value is stored as given, with no check of its form; a non-String value fails the
        // cast and a null value fails the map step, and either becomes a locale parsing error.
        observable
                .filter(this::hasLocaleKey) // map with entry "locale"
                .map(this::getLocaleValue) // String value
                .defaultIfEmpty("en") // if map without entry "locale"
                .map(this::storeLocale)
                .onErrorResumeNext(this::localeParseError)
                .subscribe(this::logLocale,
                        this::setLocaleException);

    }

    private boolean hasLocaleKey(Map m) throws Exception {
        return m.containsKey("locale");
    }

    private String getLocaleValue(Map m) throws Exception {
        return (String) m.get("locale");
    }

    private String storeLocale(String s) throws Exception {
        locale = s;
        return s;
    }

    private ObservableSource<String> localeParseError(Throwable t) throws Exception {
        return Observable.error(new EcoParametersParsingException(
                "locale", className, t));
    }

    private void logLocale(String s) throws Exception {
        Logger.d(TAG, String.format("locale: %s", s));
    }

    private void setLocaleException(Throwable t) throws Exception {
        exception = (EcoRuntimeException) t;
    }

}
