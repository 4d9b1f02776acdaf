/*
 * Builds an ad option from a parameter map by extracting two string streams stored under fixed
 * keys and exposing them through getters. The constructor runs both extraction pipelines over the
 * same parsed-map observable. Each pipeline stores its cast value in a field and records any
 * failure in a shared exception field, which the constructor rethrows wrapped in a
 * RuntimeException.
 */
package com.obrinex.crosspromofs.options;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

@SuppressLint("CheckResult")
public class CPFSPreferenceExtras extends AdOption {

    private static final transient String TAG = "eco-cpfs-options-preference";

    Observable<String> onPreferenceChange;
    Observable<String> onCurrentPreferences;

    private final String className = CPFSPreferenceExtras.class.getSimpleName();

    /**
     * Shared by both pipelines' error handlers, so the failure recorded last replaces any earlier
     * one; null means neither reported an error.
     */
    private transient EcoRuntimeException exception = null;

    @SuppressLint("CheckResult")
    public CPFSPreferenceExtras(Map<String, Object> parameters) {
        Observable<Map<String, Object>> paramsWrapper = RxUtils.parseMapFromMap(parameters);
        preferenceChange(paramsWrapper);
        currentPreference(paramsWrapper);
        // Checked only after both pipelines have subscribed, so one failing key does not stop the
        // other from being read.
        if (exception != null) throw new RuntimeException(exception);
    }

    private void currentPreference(Observable<Map<String, Object>> paramsWrapper) {
        // A missing key is filtered out and leaves the field null without error. A non-Observable
        // value fails the raw cast and is reported under this key; the element type is not
        // checked.
        paramsWrapper.filter(params -> params.containsKey("onCurrentPreferences"))
                .map(params -> params.get("onCurrentPreferences"))
                .cast(Observable.class)
                .map(map -> {
                    this.onCurrentPreferences = map;
                    return map;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("onCurrentPreferences", className, throwable)))
                .subscribe(map -> {}, throwable -> this.exception = (EcoRuntimeException) throwable);
    }

    private void preferenceChange(Observable<Map<String, Object>> paramsWrapper) {
        paramsWrapper.filter(params -> params.containsKey("onPreferenceChange"))
                .map(params -> params.get("onPreferenceChange"))
                .cast(Observable.class)
                .map(map -> {
                    this.onPreferenceChange = map;
                    return map;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("onPreferenceChange", className, throwable)))
                .subscribe(map -> {}, throwable -> this.exception = (EcoRuntimeException) throwable);
    }

    /**
     * Null when the parameter map had no onPreferenceChange entry.
     */
    public Observable<String> getOnPreferenceChange() {
        return onPreferenceChange;
    }

    public Observable<String> getOnCurrentPreferences() {
        return onCurrentPreferences;
    }
}
