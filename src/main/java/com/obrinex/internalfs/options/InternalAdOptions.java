/*
 * Builds internal ad settings from a raw options map. One shared observable, from
 * RxUtils.parseMapFromMap, feeds four RxJava chains, each subscribed in turn by the constructor.
 * Each chain copies one String value into a field. Any chain failure is written to the shared
 * exception field, which the constructor checks after all four chains and rethrows wrapped in a
 * RuntimeException.
 */
package com.obrinex.internalfs.options;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.Map;

@SuppressLint("CheckResult")
public class InternalAdOptions extends AdOption {
    private final String className = InternalAdOptions.class.getSimpleName();
    /**
     * Transient, so it is left out of serialization. Each failing chain overwrites it, so only the
     * last failure in call order (bannerId, offer, type, behaviorVersion) is reported.
     */
    private transient EcoRuntimeException exception = null;
    private String type;
    private String adKind;
    private String bannerId;
    private String behaviorVersion;

    private static final transient String TAG = "eco-internal-options-ad";

    /**
     * The map must hold "banner_id", "type" and "smartads_behaviour". For example, a map with only
     * "type" and "banner_id" empties the behaviorVersion chain, which then throws through
     * switchIfEmpty.
     */
    public InternalAdOptions(final Map<String, Object> options) {
        final Observable<Map<String, Object>> rxOptions = RxUtils.parseMapFromMap(options);
        bannerId(rxOptions);
        offer(rxOptions);
        type(rxOptions);
        behaviorVersion(rxOptions);

        // a parsing error from any of the chains above is stored in exception
        if (exception != null)
            throw new RuntimeException(exception);
    }

    private void type(Observable<Map<String, Object>> rxOptions) {
        // If no emitted map has "type", the filter leaves the stream empty and switchIfEmpty
        // substitutes a parsing error with no cause.
        rxOptions
            .filter(o -> containsType(o))
            .map(o -> {
                // A non-String value throws ClassCastException, which onErrorResumeNext wraps with
                // the key name. A null value makes RxJava 2's map fail with NullPointerException,
                // which is wrapped the same way.
                return (String)o.get("type");
            })
            .map(o -> {
                type = o;
                return o;
            })
            .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("type", className, throwable)))
            .switchIfEmpty(Observable.error(new EcoParametersParsingException("type", className)))
            .subscribe(o -> Logger.d(TAG, String.format("type: %s", o)),
                throwable -> exception = (EcoRuntimeException)throwable
            );
    }

    static private boolean containsType(Map map) throws Exception {
        return map.containsKey("type");
    }

    private void offer(Observable<Map<String, Object>> rxOptions) {
        // The map's contents are not read here, and take(1) limits the chain to the first
        // emission. If nothing is emitted, adKind stays null and no error is stored.
        rxOptions
            .take(1L)
            .map(o -> {
                adKind = "internal";
                return adKind;
            })
            .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("ad_kind", className, throwable)))
            .subscribe(o -> Logger.d(TAG, String.format("adKind: %s", o)),
                throwable -> exception = (EcoRuntimeException)throwable
            );
    }

    private void bannerId(Observable<Map<String, Object>> rxMap) {
        rxMap
            .filter(o -> rxBannerId(o))
            .map(o -> {
                return (String)o.get("banner_id");
            })
            .map(o -> {
                // When several maps are emitted, each matching one overwrites bannerId, so the
                // last one wins.
                bannerId =  o;
                return o;
            })
            .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("banner_id", className, throwable)))
            .switchIfEmpty(Observable.error(new EcoParametersParsingException("banner_id", className)))
            .subscribe(o -> Logger.d(TAG, String.format("banner_id: %s", o)),
                throwable -> exception = (EcoRuntimeException)throwable
            );
    }

    private void behaviorVersion(Observable<Map<String, Object>> rxMap) {
        rxMap
            .filter(o -> rxBehaviourVersion(o))
            .map(o -> {
                return (String)o.get("smartads_behaviour");
            })
            .map(o -> {
                behaviorVersion =  o;
                return o;
            })
            .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("smartads_behaviour", className, throwable)))
            .switchIfEmpty(Observable.error(new EcoParametersParsingException("smartads_behaviour", className)))
            .subscribe(o -> Logger.d(TAG, String.format("smartads_behaviour: %s", o)),
                throwable -> exception = (EcoRuntimeException)throwable
            );
    }

    /**
     * The key uses the British spelling "behaviour", unlike the field name.
     */
    private boolean rxBehaviourVersion(Map<String, Object> map) {
        return map.containsKey("smartads_behaviour");
    }

    private boolean rxBannerId (Map<String, Object> map) {
        return map.containsKey("banner_id");
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getType() {
        return type;
    }

    public String getAdKind() {
        return adKind;
    }

    public String getBehaviorVersion() {
        return behaviorVersion;
    }
}
