/*
 * Reads the purchase settings of a cross-promo ad option from a raw options map into two lists of
 * product maps, one for subscriptions and one for in-app items. The constructor builds a single
 * observable from the map and runs one RxJava pipeline for each list, subscriptions first and then
 * in-app items. Each pipeline writes its result straight into its field. A failure in either
 * pipeline is recorded in a shared field, and the constructor rethrows it once both have run.
 */
package com.obrinex.crosspromofs.options;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("CheckResult")
public class CPFSPurchaseOptions extends AdOption {

    private static final transient String TAG = "eco-cpfs-options-purchase";

    private final String className = CPFSPurchaseOptions.class.getSimpleName();
    /**
     * Shared by both pipelines, so an error from inApps, which runs second, replaces any error
     * recorded by subscriptions.
     */
    private transient EcoRuntimeException exception = null;

    List<Map<String, Object>> subscriptions;
    List<Map<String, Object>> inapps;

    @SuppressLint("CheckResult")
    public CPFSPurchaseOptions(Map<String, Object> options) {
        Observable<Map<String, Object>> optionsObservable = RxUtils.parseMapFromMap(options);

        subscriptions(optionsObservable);
        inApps(optionsObservable);

        // Only sees errors already delivered when this check runs, so it depends on both pipelines
        // finishing inside their subscribe calls.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
    }

    public void setSubscriptions(List<Map<String, Object>> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public void setInapps(List<Map<String, Object>> inapps) {
        this.inapps = inapps;
    }

    public List<Map<String, Object>> getSubscriptions() {
        return subscriptions;
    }

    public List<Map<String, Object>> getInapps() {
        return inapps;
    }

    /**
     * If the "inapps" key is absent, the filter emits nothing and defaultIfEmpty sets the field to
     * an empty list. A non-List value fails the cast, and a null value fails the map step under
     * RxJava 2. Both failures reach the error handler, which wraps them.
     */
    private void inApps(Observable<Map<String, Object>> optionsObservable) {
        optionsObservable
                .filter(stringObjectMap -> stringObjectMap.containsKey("inapps"))
                .map(stringObjectMap -> stringObjectMap.get("inapps"))
                .cast(List.class)
                .defaultIfEmpty(new ArrayList<>())
                .map(s -> {
                    this.inapps = s;
                    return this.inapps;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("locale", className, throwable)))
                .subscribe(s -> Logger.d(TAG, String.format("inapps: %s", s.toString())) , throwable -> this.exception = (EcoRuntimeException) throwable);
    }

    /**
     * Same steps as inApps but for the "subscriptions" key; the resulting list is logged once it
     * is stored.
     */
    private void subscriptions(Observable<Map<String, Object>> optionsObservable) {
        optionsObservable
                .filter(stringObjectMap -> stringObjectMap.containsKey("subscriptions"))
                .map(stringObjectMap -> stringObjectMap.get("subscriptions"))
                .cast(List.class)
                .defaultIfEmpty(new ArrayList<>())
                .map(s -> {
                    this.subscriptions = s;
                    return this.subscriptions;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("locale", className, throwable)))
                .subscribe(s -> Logger.d(TAG, String.format("subscriptions: %s", s.toString())), throwable -> this.exception = (EcoRuntimeException) throwable);

    }
}
