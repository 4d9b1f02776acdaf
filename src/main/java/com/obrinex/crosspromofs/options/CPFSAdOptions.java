/*
 * Builds cross-promo ad options from a raw key/value map, reading banner_id, type and
 * smartads_behaviour as strings and fixing the ad kind to offer. The constructor wraps the map in
 * an Observable and runs four parsers on it in turn. Each parser subscribes on its own, stores its
 * value in a field and, on failure, records the error in a shared exception field. After all four
 * run, a recorded error aborts construction; otherwise the getters return the parsed fields.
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
public class CPFSAdOptions extends AdOption {
    private static final transient String TAG = "eco-cpfs-options-ad";
    private final String className = CPFSAdOptions.class.getSimpleName();

    private String bannerId;
    private String type;
    private String behaviorVersion;
    private String adKind;

    /**
     * Shared by all parsers, and a later failure overwrites an earlier one: with both banner_id
     * and type missing, the thrown error names type. Transient keeps it out of serialized forms.
     */
    private transient EcoRuntimeException exception = null;

    public CPFSAdOptions(Map<String, Object> map) {
        Observable<Map<String, Object>> rxMap = RxUtils.parseMapFromMap(map);

        bannerId(rxMap);
        offer(rxMap);

        type(rxMap);
        behaviorVersion(rxMap);

        // Checked only after every parser has run, so one bad key does not stop later keys from
        // being parsed and logged. The stored error is wrapped in an unchecked RuntimeException.
        if (exception != null)
            throw new RuntimeException(exception);
    }

    /**
     * A missing key becomes an error through switchIfEmpty. A non-String value fails the cast, and
     * a null value is rejected by RxJava 2's map. Both are rewrapped by onErrorResumeNext, so
     * every failure reaches the shared exception field tagged with the key name.
     */
    private void type(Observable<Map<String, Object>> rxMap) {
        rxMap.filter(stringObjectMap -> stringObjectMap.containsKey("type"))
                .map(stringObjectMap -> (String) stringObjectMap.get("type"))
                .map(s -> type = s)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("type", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("type", className)))
                .subscribe(
                        s -> Logger.d(TAG, String.format("type: %s", s)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * Ignores the map's content: take(1) maps only the first emitted map to the fixed kind offer.
     * If nothing is emitted, adKind stays null and no error is recorded.
     */
    private void offer(Observable<Map<String, Object>> rxMap) {
        rxMap.take(1)
                .map(stringObjectMap -> adKind = "offer")
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("ad_kind", className, throwable)))
                .subscribe(
                        s -> Logger.d(TAG, String.format("adKind: %s", s)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * Same pattern as type, applied to banner_id.
     */
    private void bannerId(Observable<Map<String, Object>> rxMap) {
        rxMap.filter(stringObjectMap -> stringObjectMap.containsKey("banner_id"))
                .map(stringObjectMap -> (String) stringObjectMap.get("banner_id"))
                .map(s -> bannerId = s)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("banner_id", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("banner_id", className)))
                .subscribe(
                        s -> Logger.d(TAG, String.format("banner_id: %s", s)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * Same pattern as type, applied to smartads_behaviour. It runs last, so its error wins over
     * any earlier one.
     */
    private void behaviorVersion(Observable<Map<String, Object>> rxMap) {
        rxMap.filter(stringObjectMap -> stringObjectMap.containsKey("smartads_behaviour"))
                .map(stringObjectMap -> (String) stringObjectMap.get("smartads_behaviour"))
                .map(s -> behaviorVersion = s)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("smartads_behaviour", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("smartads_behaviour", className)))
                .subscribe(
                        s -> Logger.d(TAG, String.format("smartads_behaviour: %s", s)),
                        throwable -> exception = (EcoRuntimeException) throwable);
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
