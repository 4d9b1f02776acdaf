/*
 * Drives a standard banner through Rx event names: present turns a caller's parameter map into a
 * shared static options map and publishes it with the content view, while dismiss publishes a
 * dismissal. Both update a dismissed flag that canShowBanner reads. Separately, init forwards
 * reload events to analytics with the event key and parameters set through the setters.
 */
package com.obrinex.sadmanager.external;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class StandardBannerHandler {

    private static String TAG = "eco-sad-standard";

    /**
     * throttleFirst passes the first reload_standard event and drops the rest within one second.
     * Reloads are only logged once setEventkey has supplied a non-empty key. An error reaches the
     * error consumer, is logged, and ends the subscription.
     */
    public static void init(){
        Rx.subscribe("reload_standard")
                .throttleFirst(1, TimeUnit.SECONDS)
                .doOnNext(map -> Logger.d(TAG, "generate_event"))
                .doOnNext(map -> Logger.d(TAG, "filter passed"))
                .filter(map -> !eventKey.isEmpty())
                .doOnNext(map -> Logger.d(TAG, "eventKey is not empty"))
                .doOnNext(map ->  Rx.publish( "analytic_inner_log_event",
                        TAG,
                        "event_name",
                        eventKey,
                        "map",
                        eventParams))
                .subscribe(map -> {}, e -> Logger.e(TAG, e));
    }

    private static Map<String, Object> eventParams;
    private static String eventKey = "";
    public static void setEventkey(String key){
        StandardBannerHandler.eventKey = key;
    }
    public static void setEventParams(Map<String, Object> map){
        StandardBannerHandler.eventParams = map;
    }

    /**
     * present resets this to false and dismiss sets it to true; the default keeps getValue from
     * returning null.
     */
    private static BehaviorSubject<Boolean> isDismmis = BehaviorSubject.createDefault(false);
    private static BehaviorSubject<Boolean> isCanPresentStatus = BehaviorSubject.createDefault(true);
    private static final String className = "StandardBannerHandler";
    private static StandardBannerHandler standardBannerManager;
    /**
     * Shared by every present call and created lazily by initParams. Entries from earlier calls
     * stay unless a later parse writes the same key.
     */
    private static Map<String, Object> parameters;

    /**
     * Four separate subscriptions each read one key. Positions are maps whose y and x are joined
     * as y-x, so a missing bannerPosition gives bottom-center and a missing closeButtonPosition
     * gives top-right. A wrong type, or a missing x or y, fails in the cast or toString;
     * onErrorResumeNext logs it and emits nothing, which leaves that option unchanged.
     */
    private static void parseParameters(Map<String, Object> source){
        Observable<Map<String, Object>> parsedSource = RxUtils.parseMapFromMap(source);
        parsedSource.filter(map -> map.containsKey("bannerPosition"))
                .map(map -> (Map<String, Object>)map.get("bannerPosition"))
                .defaultIfEmpty(new HashMap<String, Object>() {{
                    put("x", "center");
                    put("y", "bottom");
                }})
                .map(map -> map.get("y").toString() + "-" + map.get("x").toString())
                .onErrorResumeNext(f -> {
                    Logger.e(TAG, new EcoParametersParsingException("bannerPosition", className, f));
                    return Observable.empty();
                })
                .doOnNext(map -> addBannerOptions("view_options", parseMapFromString("position", map)))
                .subscribe(s -> Logger.v(TAG, "banner position : " + s));

        parsedSource.filter(map -> map.containsKey("closeButtonPosition"))
                .map(map -> (Map<String, Object>)map.get("closeButtonPosition"))
                .defaultIfEmpty(new HashMap<String, Object>() {{
                    put("x", "right");
                    put("y", "top");
                }})
                .map(map -> map.get("y").toString() + "-" + map.get("x").toString())
                .onErrorResumeNext(f -> {
                    Logger.e(TAG, new EcoParametersParsingException("closeButtonPosition", className, f));
                    return Observable.empty();
                })
                .doOnNext(map -> addCrossOptions("position", map))
                .subscribe(s -> Logger.v(TAG, "closeButtonPosition : " + s));

        // This key has no default, so when it is absent cross_options gets no
        // default_close_button_position entry.
        parsedSource.filter(map -> map.containsKey("defaultCloseButtonPosition"))
                .map(map -> (Boolean)map.get("defaultCloseButtonPosition"))
                .onErrorResumeNext(f -> {
                    Logger.e(TAG, new EcoParametersParsingException("defaultCloseButtonPosition", className, f));
                    return Observable.empty();
                })
                .doOnNext(map -> addCrossOptions("default_close_button_position", map))
                .subscribe(s -> Logger.v(TAG, "defaultCloseButtonPosition : " + s));

        parsedSource.filter(map -> map.containsKey("hideCloseButton"))
                .map(map -> (Boolean)map.get("hideCloseButton"))
                .onErrorResumeNext(f -> {
                    Logger.e(TAG, new EcoParametersParsingException("hideCloseButton", className, f));
                    return Observable.empty();
                })
                // the close button stays active unless it is hidden
                .doOnNext(map -> addCrossOptions("is_active", map ? 0:1))
                .subscribe(s -> Logger.v(TAG, "hideCloseButton : " + s));
    }

    private static Map<String,Object> parseMapFromString(String key, String value){
        Map<String,Object> result = new HashMap<>();
        result.put(key, value);
        return result;
    }

    /**
     * A null params map is parsed as an empty one. This overload sends root as view_controller.
     */
    public static void present(View contentView, ViewGroup root, Map<String, Object> params){
        parseParameters(params == null ? new HashMap<>() : params);
        isDismmis.onNext(false);
        Rx.publish("show_standard_with_parameters", TAG,
                "content_view", contentView,
                "view_controller", root,
                "parameters", parameters);
    }
    /**
     * Sends the Context under context instead of a view_controller entry.
     */
    public static void present(View contentView, Context context, Map<String, Object> params){
        parseParameters(params == null ? new HashMap<>() : params);
        isDismmis.onNext(false);
        Rx.publish("show_standard_with_parameters", TAG,
                "content_view", contentView,
                "parameters", parameters,
                "context", context);
    }
    public static void dismiss(){
        isDismmis.onNext(true);
        Rx.publish("dismiss_standard", TAG);
    }

    /**
     * Creates the nested cross_options map on first use. The cast assumes the value stored under
     * that key is a map.
     */
    private static void addCrossOptions(String key, Object value){
        initParams();
        if(!parameters.containsKey("cross_options")){
            parameters.put("cross_options", new HashMap<>());
        }
        ((Map<String, Object>)parameters.get("cross_options")).put(key, value);
    }

    private static void addBannerOptions(String key, Object value){
        initParams();
        parameters.put(key,value);
    }

    private static void initParams(){
        if(parameters == null){
            parameters = new HashMap<>();
        }
    }

    /**
     * Copies the current parameters into the caller's map, overwriting keys that both share.
     * Before any parse has created parameters, options is left as is.
     */
    public static void setOptions(Map<String, Object> options){
        if(parameters != null) {
            options.putAll(parameters);
        }
    }

    /**
     * Both subjects start with defaults, false and true, so this returns true until dismiss is
     * called.
     */
    public static boolean canShowBanner(){
        return !isDismmis.getValue()
                && isCanPresentStatus.getValue();
    }
}
