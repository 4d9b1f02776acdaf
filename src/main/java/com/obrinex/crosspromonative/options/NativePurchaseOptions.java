/*
 * Reads purchase settings from a raw options map into two lists, subscriptions and inapps, each
 * filled by its own reactive chain over one observable built from the map. Each chain sets its
 * list field as a side effect and stores any parsing error in the shared exception field. The
 * constructor runs the subscriptions chain, then the inapps chain, then rethrows a stored error
 * wrapped in a RuntimeException.
 */
package com.obrinex.crosspromonative.options;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("CheckResult")
public class NativePurchaseOptions extends AdOption {

    /**
     * Simple class name passed to EcoParametersParsingException so parsing errors name this
     * options class.
     */
    private final String className = NativePurchaseOptions.class.getSimpleName();

    private transient static final String TAG = "eco-cpfs-options-purchase";

    List<Map<String, Object>> subscriptions;

    List<Map<String, Object>> inapps;

    // Parsing error captured by the subscriptions and rethrown from the constructor
    private transient EcoRuntimeException exception = null;

    @SuppressLint("CheckResult")
    public NativePurchaseOptions(Map<String, Object> options) {
        // The same observable is subscribed twice, once per key.
        final Observable<Map<String, Object>> optionsObservable = RxUtils.parseMapFromMap(options);

        subscriptions(optionsObservable);
        inApps(optionsObservable);

        // Only errors delivered before subscribe returns are seen here. If both chains fail, the
        // inapps error has overwritten the subscriptions one, so the inapps error is the one
        // wrapped.
        if (exception != null) throw new RuntimeException(exception);
    }

    public List<Map<String, Object>> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<Map<String, Object>> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public List<Map<String, Object>> getInapps() {
        return inapps;
    }

    public void setInapps(List<Map<String, Object>> inapps) {
        this.inapps = inapps;
    }

    private void inApps(Observable<Map<String, Object>> optionsObservable) {
        // A missing "inapps" key leaves the stream empty, so defaultIfEmpty supplies a new empty
        // list and the field becomes [] rather than staying null. A value that is not a List fails
        // the cast and is wrapped as an inapps parsing error.
        optionsObservable.filter(options -> options.containsKey("inapps"))
                .map(options -> options.get("inapps"))
                .cast(List.class)
                .defaultIfEmpty(new ArrayList<>())
                .map(inapps -> {
                    NativePurchaseOptions.this.inapps = inapps;
                    return inapps;
                })
                .onErrorResumeNext((Throwable throwable) -> {
                    return Observable.error(new EcoParametersParsingException("inapps", className, throwable));
                })
                .subscribe(inapps -> Logger.d(TAG, String.format("inapps: %s", inapps.toString())), throwable -> exception = (EcoRuntimeException) throwable);
    }

    private void subscriptions(Observable<Map<String, Object>> optionsObservable) {
        // Same flow as inApps, applied to the "subscriptions" key.
        optionsObservable.filter(options -> options.containsKey("subscriptions"))
                .map(options -> options.get("subscriptions"))
                .cast(List.class)
                .defaultIfEmpty(new ArrayList<>())
                .map(subscriptions -> {
                    NativePurchaseOptions.this.subscriptions = subscriptions;
                    return subscriptions;
                })
                .onErrorResumeNext((Throwable throwable) -> {
                    return Observable.error(new EcoParametersParsingException("subscriptions", className, throwable));
                })
                .subscribe(subscriptions -> Logger.d(TAG, String.format("subscriptions: %s", subscriptions.toString())), throwable -> exception = (EcoRuntimeException) throwable);
    }
}
