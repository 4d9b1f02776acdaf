/*
 * Builds a banner ad's settings from a raw key/value map by running one small Observable pipeline
 * per field over the stream returned by RxUtils.parseMapFromMap. Each pipeline filters for its
 * key, casts the value, stores it in a field and logs it. Parse failures are recorded in the
 * shared exception field rather than thrown on the spot. The constructor calls every parser in a
 * fixed order and then rethrows any recorded failure, so a built instance has passed every check
 * the constructor saw.
 */
package com.obrinex.standardbannerbase.options;

import android.annotation.SuppressLint;
import android.view.View;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Every parser drops the Disposable returned by subscribe, so the result-ignored lint check is
 * silenced for the whole class.
 */
@SuppressLint("CheckResult")
public class BannerAdOptions extends AdOption {
    /**
     * Passed to each EcoParametersParsingException so the error names this class along with the
     * failing key.
     */
    private final String className = BannerAdOptions.class.getSimpleName();

    private String bannerId;
    private String type;
    private View view;
    private String adKind;
    private boolean isStandard;
    private boolean isAutoRefresh;
    private String promoId;
    private String sdk;
    private String behaviorVersion;

    public boolean isStandard() {
        return isStandard;
    }
    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    private int height;
    private int width;

    /**
     * Holds the failure from the most recent parser that reported one, because each error handler
     * overwrites it. If both banner_id and sdk are missing, the constructor reports only the sdk
     * error.
     */
    private transient EcoRuntimeException exception = null;
    private static final transient String TAG = "eco-banner-adoptions";

    /**
     * Required keys are banner_id, type, view, height, width, isStandard, isAutoRefresh, promo_id,
     * sdk and smartads_behaviour. A missing key, or a value of the wrong type, ends in a
     * RuntimeException that wraps the recorded failure.
     */
    public BannerAdOptions(Map<String, Object> options) {
        // The same Observable is subscribed once per parser below, so every parser reads from one
        // source map.
        Observable<Map<String, Object>> map = RxUtils.parseMapFromMap(options);
        bannerId(map);
        adKind(map);
        type(map);
        view(map);
        height(map);
        width(map);
        isStandard(map);
        isAutoRefresh(map);
        promoId(map);
        sdk(map);
        behaviorVersion(map);
        // This check only sees errors delivered before it runs, so the parsers must report their
        // results synchronously for an invalid map to be rejected here.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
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

    public View getView() {
        return view;
    }

    public boolean isAutoRefresh() {
        return isAutoRefresh;
    }

    public String getSdk() {
        return sdk;
    }

    /**
     * Despite the boolean-style name, this returns the promo_id string.
     */
    public String isPromoId() {
        return promoId;
    }

    public String getBehaviorVersion() {
        return behaviorVersion;
    }

    /**
     * A failed cast, or a null stored under the key, becomes an EcoParametersParsingException
     * carrying the cause. A missing key takes the switchIfEmpty branch, which raises the same
     * exception type without a cause.
     */
    private void bannerId(Observable<Map<String, Object>> map) {
        map.filter(options -> options.containsKey("banner_id"))
                .map(options -> (String) options.get("banner_id"))
                .map(banner_id -> {
                    BannerAdOptions.this.bannerId = banner_id;
                    return banner_id;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("banner_id", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("banner_id", className)))
                .subscribe(s -> Logger.v(TAG, String.format("player_item: %s", s)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * Unlike the other parsers, this one has no error for a missing key: defaultIfEmpty(false)
     * lets the chain continue when "standard" is absent.
     */
    private void adKind(Observable<Map<String, Object>> map) {
        map
                .filter(options -> options.containsKey("standard"))
                .map(options -> (Boolean) options.get("standard"))
                .defaultIfEmpty(false)
                .map(standard -> {
                    // The Boolean read from "standard" is not used, so adKind becomes "standard"
                    // whether the flag is true, false or absent. A non-Boolean value still fails
                    // at the cast above and is recorded as an ad_kind error.
                    adKind = "standard";
                    return adKind;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("ad_kind", className, throwable)))
                .subscribe(s -> Logger.v(TAG, String.format("adKind: %s", s)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * Uses the same required-string pattern as bannerId, keyed on "type".
     */
    private void type(Observable<Map<String, Object>> map) {
        map.filter(options -> options.containsKey("type"))
                .map(options -> (String) options.get("type"))
                .map(type -> {
                    BannerAdOptions.this.type = type;
                    return type;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("type", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("type", className)))
                .subscribe(s -> Logger.v(TAG, String.format("type: %s", s)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * The stored View is the object taken from the map, and the log line omits it.
     */
    private void view(Observable<Map<String, Object>> map) {
        map.filter(options -> options.containsKey("view"))
                .map(options -> (View) options.get("view"))
                .map(view -> {
                    BannerAdOptions.this.view = view;
                    return view;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("view", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("view", className)))
                .subscribe(s -> Logger.v(TAG, String.format("view: ")),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * The Integer is unboxed into the int field inside the map step. A null value throws there and
     * is reported as a height error with its cause.
     */
    private void height(Observable<Map<String, Object>> map) {
        map.filter(options -> options.containsKey("height"))
                .map(options -> (Integer) options.get("height"))
                .map(height -> this.height = height)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("height", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("height", className)))
                .subscribe(height -> Logger.v(TAG, String.format("height = %d: ", height)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * Works like height: a missing key, a non-Integer value or null leads to an
     * EcoParametersParsingException for width.
     */
    private void width(Observable<Map<String, Object>> map) {
        map.filter(options -> options.containsKey("width"))
                .map(options -> (Integer) options.get("width"))
                .map(width -> this.width = width)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("width", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("width", className)))
                .subscribe(width -> Logger.v(TAG, String.format("width = %d: ", width)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * Boolean.TRUE.equals never throws, so only a missing key can fail here. A value of
     * Boolean.TRUE gives true, and any other value, such as the string "true" or null, gives
     * false.
     */
    private void isStandard(Observable<Map<String, Object>> map) {
        map.filter(options -> options.containsKey("isStandard"))
                .map(options -> Boolean.TRUE.equals(options.get("isStandard")))
                .map(isStandart -> this.isStandard = isStandart)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("isStandard", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("isStandard", className)))
                .subscribe(isStandart -> Logger.v(TAG, String.format("isStandart = %s: ", isStandart.toString())),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * Follows the isStandard rules: the key must be present, and only Boolean.TRUE sets the flag.
     */
    private void isAutoRefresh(Observable<Map<String, Object>> map) {
        map.filter(options -> options.containsKey("isAutoRefresh"))
                .map(options -> Boolean.TRUE.equals(options.get("isAutoRefresh")))
                .map(isAutoRefresh -> this.isAutoRefresh = isAutoRefresh)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("isAutoRefresh", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("isAutoRefresh", className)))
                .subscribe(isAutoRefresh -> Logger.v(TAG, String.format("isAutoRefresh = %s: ", isAutoRefresh.toString())),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * promo_id is required here. An absent key fails construction instead of leaving the field
     * null.
     */
    private void promoId(Observable<Map<String, Object>> map) {
        map.filter(options -> options.containsKey("promo_id"))
                .map(options -> (String) options.get("promo_id"))
                .map(promo_id -> {
                    BannerAdOptions.this.promoId = promo_id;
                    return promo_id;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("promo_id", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("promo_id", className)))
                .subscribe(s -> Logger.v(TAG, String.format("promo_id = %s: ", s)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * The sdk string is stored as given, and only its presence and type are checked.
     */
    private void sdk(Observable<Map<String, Object>> map) {
        map.filter(options -> options.containsKey("sdk"))
                .map(options -> (String) options.get("sdk"))
                .map(sdk -> {
                    BannerAdOptions.this.sdk = sdk;
                    return sdk;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("sdk", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("sdk", className)))
                .subscribe(s -> Logger.v(TAG, String.format("sdk = %s: ", s)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * The map key is smartads_behaviour, and the same name is used in the error. This parser logs
     * at debug level, while the others log at verbose level.
     */
    private void behaviorVersion(Observable<Map<String, Object>> map) {
        map.filter(options -> options.containsKey("smartads_behaviour"))
                .map(options -> (String) options.get("smartads_behaviour"))
                .map(behaviorVersion -> {
                    BannerAdOptions.this.behaviorVersion = behaviorVersion;
                    return behaviorVersion;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("smartads_behaviour", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("smartads_behaviour", className)))
                .subscribe(s -> Logger.d(TAG, String.format("smartads_behaviour: %s", s)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }


}
