/*
 * Reads ad settings from a parameter map into the fields of a native ad option. The constructor
 * turns the map into an Observable and runs one RxJava chain per key in a fixed order. Each chain
 * keeps the map only if its key is present, casts the value, stores it in its field and logs it. A
 * missing or wrongly typed value becomes an EcoParametersParsingException, which the chain's error
 * handler saves in the shared exception field. After all chains have run, the constructor throws
 * if anything was saved; only the native key may be left out.
 */
package com.obrinex.crosspromonative.options;

import android.annotation.SuppressLint;
import android.view.View;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Map;

@SuppressLint("CheckResult")
public class NativeAdOptions extends AdOption {

    /**
     * Passed with the key name into every EcoParametersParsingException, so a failure names both
     * the field and this class.
     */
    private final String className = NativeAdOptions.class.getSimpleName();

    private static final transient String TAG = "eco-native-options-ad";

    /**
     * Shared by all seven chains. Each error handler overwrites it, so if banner_id and view are
     * both missing, the constructor reports view, the later one in call order.
     */
    private transient EcoRuntimeException exception = null;


    private String bannerId;

    private String eventName;

    private String type;

    private String adKind;

    private View view;

    private String promoId;

    private String behaviorVersion;

    public String getBehaviorVersion() {
        return behaviorVersion;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getEventName() {
        return eventName;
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

    /**
     * Returns the promo_id string as stored, not a boolean.
     */
    public String isPromoId() {
        return promoId;
    }

    public NativeAdOptions(Map<String, Object> params) {
        // The same observable feeds every parsing method below. The null check after them only
        // sees failures delivered before it runs.
        Observable<Map<String, Object>> cachedParamsMap = RxUtils.parseMapFromMap(params);

        bannerId(cachedParamsMap);
        eventName(cachedParamsMap);
        type(cachedParamsMap);
        adKind(cachedParamsMap);
        view(cachedParamsMap);
        promoId(cachedParamsMap);
        behaviorVersion(cachedParamsMap);

        // Null here means every required key was found and cast. Otherwise construction fails with
        // the last recorded parsing error as the cause.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
    }

    private void bannerId(Observable<Map<String, Object>> cachedParamsMap) {
        cachedParamsMap.filter(map -> {
            // When the key is absent the filter drops the map and the chain completes empty. The
            // switchIfEmpty below then turns that into an exception without a cause.
            return map.containsKey("banner_id");
        })
                .map(map -> {
                    // A non-String value throws ClassCastException here. A key mapped to null
                    // makes RxJava 2 reject the null mapper result. Both go to onErrorResumeNext
                    // and are wrapped with the key name and the original cause.
                    return (String) map.get("banner_id");
                })
                .map(bannerId -> {
                    this.bannerId = bannerId;
                    return bannerId;
                })
                .onErrorResumeNext((Throwable throwable) -> {
                    // Sits before switchIfEmpty, so the missing-key error raised there is not
                    // wrapped a second time.
                    return Observable.error(new EcoParametersParsingException("banner_id", className, throwable));
                })
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("banner_id", className)))
                .subscribe(url -> {
                    Logger.v(TAG, String.format("player_item: %s", url));
                }, (error) -> {
                    exception = (EcoRuntimeException) error;
                });
    }

    private void eventName(Observable<Map<String, Object>> cachedParamsMap) {
        cachedParamsMap.filter(map -> {
            return map.containsKey("event_name");
        })
                .map(new Function<Map<String, Object>, String>() {
                    @Override
                    public String apply(Map<String, Object> map) throws Exception {
                        return (String) map.get("event_name");
                    }
                })
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String eventName) throws Exception {
                        // The qualified this is needed because the parameter shadows the field,
                        // and inside the anonymous Function a plain this would mean the Function
                        // itself.
                        NativeAdOptions.this.eventName = eventName;
                        return eventName;
                    }
                })
                .onErrorResumeNext((Throwable throwable) -> {
                    return Observable.error(new EcoParametersParsingException("event_name", className, throwable));
                })
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("event_name", className)))
                .subscribe(url -> {
                    Logger.v(TAG, String.format("event_name: %s", url));
                }, (error) -> {
                    exception = (EcoRuntimeException) error;
                });
    }

    private void type(Observable<Map<String, Object>> cachedParamsMap) {
        cachedParamsMap.filter(map -> map.containsKey("type"))
                .map(map -> (String) map.get("type"))
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String type) throws Exception {
                        NativeAdOptions.this.type = type;
                        return type;
                    }
                })
                .onErrorResumeNext((Throwable throwable) -> {
                    return Observable.error(new EcoParametersParsingException("type", className, throwable));
                })
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("type", className)))
                .subscribe(url -> {
                    Logger.v(TAG, String.format("type: %s", url));
                }, (error) -> {
                    exception = (EcoRuntimeException) error;
                });
    }

    private void adKind(Observable<Map<String, Object>> cachedParamsMap) {
        // Unlike the other keys, native is optional: when it is absent, defaultIfEmpty emits
        // false, so the chain never ends empty and has no switchIfEmpty.
        String nativeKind = "native";
        cachedParamsMap.filter(map -> map.containsKey("native"))
                .map(map -> (Boolean) map.get("native"))
                .defaultIfEmpty(false)
                .map(isNative -> {
                    // The emitted boolean is not read. An absent key, {"native": false} and
                    // {"native": true} all set adKind to "native". Only a non-Boolean value under
                    // native, such as the string "yes", fails, and it is reported under the name
                    // ad_kind rather than native.
                    adKind = nativeKind;
                    return adKind;
                })
                .onErrorResumeNext((Throwable throwable) -> {
                    return Observable.error(new EcoParametersParsingException("ad_kind", className, throwable));
                })
                .subscribe(url -> {
                    Logger.v(TAG, String.format("adKind: %s", url));
                }, (error) -> {
                    exception = (EcoRuntimeException) error;
                });
    }

    private void view(Observable<Map<String, Object>> cachedParamsMap) {
        // The value must be an Android View. Any other type fails with ClassCastException and is
        // reported under view.
        cachedParamsMap.filter(map -> map.containsKey("view"))
                .map(map -> (View) map.get("view"))
                .map(view -> {
                    this.view = view;
                    return view;
                })
                .onErrorResumeNext((Throwable throwable) -> {
                    return Observable.error(new EcoParametersParsingException("view", className, throwable));
                })
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("view", className)))
                .subscribe(url -> {
                    Logger.v(TAG, String.format("view: "));
                }, (error) -> {
                    exception = (EcoRuntimeException) error;
                });
    }

    private void promoId(Observable<Map<String, Object>> cachedParamsMap) {
        // Required like banner_id, so a map without promo_id stops construction even though every
        // other key parsed.
        cachedParamsMap.filter(map -> map.containsKey("promo_id"))
                .map(map -> (String) map.get("promo_id"))
                .map(promoId -> {
                    this.promoId = promoId;
                    return promoId;
                })
                .onErrorResumeNext((Throwable throwable) -> {
                    return Observable.error(new EcoParametersParsingException("promo_id", className, throwable));
                })
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("promo_id", className)))
                .subscribe(url -> {
                    Logger.v(TAG, String.format("promo_id = %s: ", url));
                }, (error) -> {
                    exception = (EcoRuntimeException) error;
                });
    }

    /**
     * The value under smartads_behaviour is what getBehaviorVersion returns. It is logged at debug
     * level, while the other fields use verbose.
     */
    private void behaviorVersion(Observable<Map<String, Object>> cachedParamsMap) {
        cachedParamsMap.filter(map -> {
            return map.containsKey("smartads_behaviour");
        })
                .map(map -> (String) map.get("smartads_behaviour"))
                .map(smartads_behaviour -> {
                    this.behaviorVersion = smartads_behaviour;
                    return smartads_behaviour;
                })
                .onErrorResumeNext((Throwable throwable) -> {
                    return Observable.error(new EcoParametersParsingException("smartads_behaviour", className, throwable));
                })
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("smartads_behaviour", className)))
                .subscribe(smartads_behaviour -> {
                    Logger.d(TAG, String.format("smartads_behaviour: %s", smartads_behaviour));
                }, error -> exception = (EcoRuntimeException) error);

    }
}
