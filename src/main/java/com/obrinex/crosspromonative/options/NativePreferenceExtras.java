/*
 * Reads two optional Observable<String> entries, "onPreferenceChange" and "onCurrentPreferences",
 * from an option map and keeps them for the getters. The constructor runs one Rx pipeline per key
 * over the Observable from RxUtils.parseMapFromMap. Each pipeline stores the value as a side
 * effect, and turns a failure into an EcoParametersParsingException kept in a shared field that
 * the constructor rethrows.
 */
package com.obrinex.crosspromonative.options;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

@SuppressLint("CheckResult")
public class NativePreferenceExtras extends AdOption {
    /**
     * Passed to each EcoParametersParsingException as the name of the class that failed.
     */
    private final String className = NativePreferenceExtras.class.getSimpleName();


    private static final transient String TAG = "eco-cpfs-options-preference";
    /**
     * Both pipelines write here, with preferenceChange running first, so a failure in
     * currentPreference replaces an earlier one.
     */
    private transient EcoRuntimeException exception = null;

    /**
     * Stays null when the key is absent from the options.
     */
    Observable<String> onCurrentPreferences;
    Observable<String> onPreferenceChange;


    @SuppressLint("CheckResult")
    public NativePreferenceExtras(Map<String, Object> externalOptions) {
        Observable<Map<String, Object>> openAlertOptions = RxUtils.parseMapFromMap(externalOptions);

        this.preferenceChange(openAlertOptions);
        this.currentPreference(openAlertOptions);


        // Only sees errors delivered before subscribe returns, because the subscriptions are not
        // awaited.
        if (this.exception != null) throw new RuntimeException(this.exception);
    }

    private void currentPreference(Observable<Map<String, Object>> openAlertOptions) {
        // A missing key emits nothing, so the field stays null with no error. A value that is not
        // an Observable fails the cast and becomes a parsing error.
        openAlertOptions
                .filter(x -> x.containsKey("onCurrentPreferences"))
                .map(x -> x.get("onCurrentPreferences"))
                .cast(Observable.class)
                .map(x -> {
                    @SuppressWarnings("unchecked")
                    Observable<String> targetObject =
                            (Observable<String>) x;
                    // The subscriber ignores emitted values, so this assignment is the pipeline's
                    // only effect.
                    this.onCurrentPreferences =
                            targetObject;
                    return targetObject;
                })
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("onCurrentPreferences", this.className, e)))
                .subscribe(x -> {
                }, e -> this.exception = (EcoRuntimeException) e);
    }


    /**
     * Same steps as currentPreference, for the "onPreferenceChange" key.
     */
    private void preferenceChange(Observable<Map<String, Object>> openAlertOptions) {
        openAlertOptions
                .filter(x -> x.containsKey("onPreferenceChange"))
                .map(x -> x.get("onPreferenceChange"))
                .cast(Observable.class)
                .map(x -> {
                    @SuppressWarnings("unchecked")
                    Observable<String> targetObject =
                            (Observable<String>) x;
                    this.onPreferenceChange =
                            targetObject;
                    return targetObject;
                })
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("onPreferenceChange", this.className, e)))
                .subscribe(x -> {
                }, e -> this.exception = (EcoRuntimeException) e);
    }

    /**
     * Returns null when the option was not supplied.
     */
    public Observable<String> getOnPreferenceChange() {
        return onPreferenceChange;
    }

    public Observable<String> getOnCurrentPreferences() {
        return onCurrentPreferences;
    }
}
