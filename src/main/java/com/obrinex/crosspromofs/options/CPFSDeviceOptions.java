/*
 * Reads the "locale" and "region" entries from an options map into strings, each falling back to
 * "en" when no emitted map holds its key. The constructor builds one stream with
 * RxUtils.parseMapFromMap and subscribes to it twice, locale first and then region. Each
 * subscription writes its field as a side effect and puts any failure into the shared exception
 * field, which the constructor rethrows wrapped in a RuntimeException.
 */
package com.obrinex.crosspromofs.options;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.Map;

@SuppressLint("CheckResult")
public class CPFSDeviceOptions extends AdOption {

    private   static final transient String TAG       = "eco-cpfs-options-device";
    private         final           String className = CPFSDeviceOptions.class.getSimpleName();
    /**
     * Written by either subscription's error callback, so the constructor's check only sees errors
     * delivered before subscribe returns.
     */
    private transient       EcoRuntimeException exception = null;

    private String locale;
    private String region;

    public CPFSDeviceOptions(Map<String, Object> options) {
        Observable<Map<String, Object>> mapStream = RxUtils.parseMapFromMap(options);

        locale(mapStream);
        region(mapStream);

        if (exception != null)
            throw new RuntimeException(exception);
    }

    /**
     * A non-String value fails the cast, and a null value fails RxJava's map. Both become an
     * EcoParametersParsingException naming "region". For example, {"region": "us"} sets region to
     * "us", and {} sets it to "en".
     */
    private void region(Observable<Map<String, Object>> mapStream) {
        mapStream.filter(map -> map.containsKey("region"))
                 .map(map -> ((String) map.get("region"))).defaultIfEmpty("en").map(region -> this.region = region)
                 .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("region", className, e)))
                 .subscribe(
                         s -> Logger.d(TAG, String.format("region: %s", s)),
                         e -> exception = (EcoRuntimeException) e
                 );
    }

    private void locale(Observable<Map<String, Object>> mapStream) {
        mapStream.filter(map -> map.containsKey("locale"))
                 .map(map -> ((String) map.get("locale"))).defaultIfEmpty("en").map(locale -> this.locale = locale)
                 .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                 .subscribe(
                         s -> Logger.d(TAG, String.format("locale: %s", s)),
                         e -> exception = (EcoRuntimeException) e
                 );
    }


    public String getLocale() {
        return locale;
    }

    public String getRegion() {
        return region;
    }

}
