/*
 * Builds ad options from a loosely typed parameter map. Each private parser reads one key from the
 * same Observable of that map, casts the value, stores it in a field and logs it. A parser does
 * not throw a failure from its stream; its error handler records the failure in a shared field.
 * The constructor checks that field after all five parsers have been called. The parsers run in a
 * fixed order because skippable depends on the ad kind that rewarded sets.
 */
package com.obrinex.crosspromovideo.options;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.Map;

@SuppressLint("CheckResult")
public class CPVAdOptions {

    /**
     * Passed to every parsing exception as the owning class name.
     */
    private final String className = CPVAdOptions.class.getSimpleName();
    private static final transient String TAG = "eco-cpv-video";
    /**
     * Holds the latest recorded parsing failure; a later failing parser overwrites an earlier one,
     * so at most one failure is reported.
     */
    private transient EcoRuntimeException exception = null;
    private String type;
    private String adKind;
    private boolean skippable;
    private String bannerId;
    private String behaviorVersion;

    /**
     * Throws a RuntimeException wrapping the recorded failure when banner_id, type or
     * smartads_behaviour is absent, or when a value has the wrong type.
     */
    public CPVAdOptions(Map<String, Object> params) {
        Observable<Map<String, Object>> sharedMap = RxUtils.parseMapFromMap(params);

        bannerId(sharedMap);
        type(sharedMap);
        // rewarded must come before skippable, which reads adKind while building its chain.
        rewarded(sharedMap);
        skippable(sharedMap);
        behaviorVersion(sharedMap);

        if (exception != null) {
            throw new RuntimeException(exception);
        }
    }

    public String getBehaviorVersion() {
        return behaviorVersion;
    }

    /**
     * The defaultIfEmpty argument is computed when the chain is built, from the adKind already
     * set. Rewarded ads keep the given value or default to non-skippable; interstitial ads always
     * end up skippable. For example, rewarded=false with skippable=false yields true, and
     * rewarded=true with no skippable key yields false.
     */
    private void skippable(Observable<Map<String, Object>> sharedMap) {
        sharedMap
                .filter(map -> map.containsKey("skippable"))
                .map(map -> (Boolean) map.get("skippable"))
                .defaultIfEmpty(!adKind.equals("rewarded"))
                // only rewarded ads may be made non-skippable
                .map(value -> skippable = adKind.equals("rewarded") ? value : true)
                .onErrorResumeNext((Throwable t) -> Observable.error(new EcoParametersParsingException("skippable", className, t)))
                .subscribe((skippable) -> Logger.d(TAG, String.format("skippable: %s", skippable)), t -> {
                    exception = (EcoRuntimeException) t;
                });
    }

    /**
     * Maps the optional boolean rewarded key to the ad kind, defaulting to interstitial when the
     * key is absent.
     */
    private void rewarded(Observable<Map<String, Object>> sharedMap) {
        sharedMap
                .filter(map -> map.containsKey("rewarded"))
                .map(map -> (Boolean) map.get("rewarded"))
                .defaultIfEmpty(false)
                .map(rewarded -> adKind = rewarded ? "rewarded" : "interstitial")
                .onErrorResumeNext((Throwable t) -> Observable.error(new EcoParametersParsingException("rewarded", className, t)))
                .subscribe((adKind) -> Logger.d(TAG, String.format("adKind: %s", adKind)), t -> {
                    exception = (EcoRuntimeException) t;
                });
    }

    /**
     * Required key. A missing key makes the stream empty, so switchIfEmpty emits an error with no
     * cause. A non-String value fails the cast, and onErrorResumeNext wraps that error with its
     * cause.
     */
    private void type(Observable<Map<String, Object>> sharedMap) {
        sharedMap
                .filter(map -> map.containsKey("type"))
                .map(map -> (String) map.get("type"))
                .map(type -> this.type = type)
                .onErrorResumeNext((Throwable t) -> Observable.error(new EcoParametersParsingException("type", className, t)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("type", className)))
                .subscribe((type) -> Logger.d(TAG, String.format("type: %s", type)), t -> {
                    exception = (EcoRuntimeException) t;
                });
    }

    /**
     * Same required-String handling as type, for banner_id; the log label reads player_item.
     */
    private void bannerId(Observable<Map<String, Object>> sharedMap) {
        sharedMap
                .filter(map -> map.containsKey("banner_id"))
                .map(map -> (String) map.get("banner_id"))
                .map(playerItem -> this.bannerId = playerItem)
                .onErrorResumeNext((Throwable t) -> Observable.error(new EcoParametersParsingException("banner_id", className, t)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("banner_id", className)))
                .subscribe((playerItem) -> Logger.d(TAG, String.format("player_item: %s", playerItem)), t -> {
                    exception = (EcoRuntimeException) t;
                });
    }

    /**
     * Same required-String handling as type, for the smartads_behaviour key.
     */
    private void behaviorVersion(Observable<Map<String, Object>> sharedMap) {
        sharedMap
                .filter(map -> map.containsKey("smartads_behaviour"))
                .map(map -> (String) map.get("smartads_behaviour"))
                .map(behaviorVersion -> this.behaviorVersion = behaviorVersion)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("smartads_behaviour", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("smartads_behaviour", className)))
                .subscribe((behaviorVersion) -> Logger.d(TAG, String.format("smartads_behaviour: %s", behaviorVersion)), t -> {
                    exception = (EcoRuntimeException) t;
                });
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getAdType() {
        return type;
    }

    public String getAdKind() {
        return adKind;
    }

    public boolean isSkippable() {
        return skippable;
    }
}
