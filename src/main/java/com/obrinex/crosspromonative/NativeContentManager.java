/*
 * Connects native cross-promo content to the ad factory. The constructor builds a handler from the
 * purchase and preference singletons and passes it to initAdHandler. It then starts loading the
 * "native" resources under the eco_context engine, and only after that begins listening for
 * present requests. Events on "present_native_content" are handled on the main thread, and those
 * whose view controller is not recorded in usedMaps become a NativeShow. For each entity,
 * showSubscribe passes on "prepare_native" events whose content id matches the banner id, as that
 * content's arguments with the event name added to its options.
 */
package com.obrinex.crosspromonative;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.obrinex.adfactory.AdFactory;
import com.obrinex.adfactory.LegacyPurchaseManager;
import com.obrinex.adfactory.NewPurchaseManager;
import com.obrinex.adfactory.PreferenceStorageManager;
import com.obrinex.adfactory.base.IBaseEntity;
import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.adfactory.options.parser.AdOptionsParser;
import com.obrinex.crosspromonative.options.NativeOptionsCluster;
import com.obrinex.crosspromonative.options.parser.NativeOptionsParser;
import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.base.IContentItem;
import com.obrinex.sadmanager.loading.SmartAdLoader;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressLint("CheckResult")
public class NativeContentManager extends AdFactory {
    private final NativeContentHandler handler;
    private final String engine = "eco_context";
    private static String TAG = "eco-native-manager";
    /**
     * Static, so it is shared by every instance; show compares incoming view controllers against
     * its values, not its keys.
     */
    private static Map<String, ViewGroup> usedMaps = new HashMap<>();

    public NativeContentManager() {
        Logger.v(TAG, "NativeContentManager()");
        Set<String> loadingKeys = new HashSet<String>() {{
            add("native");
        }};
        NewPurchaseManager newPurchaseManager = NewPurchaseManager.getInstance(activity);
        LegacyPurchaseManager legacyPurchaseManager = LegacyPurchaseManager.getInstance();
        PreferenceStorageManager preferenceStorageManager = PreferenceStorageManager.getInstance(activity);

        // The handler is built and given to initAdHandler before loadResources and show run, so it
        // is in place before any loading starts.
        handler = new NativeContentHandler(activity, newPurchaseManager, legacyPurchaseManager, preferenceStorageManager);

        initAdHandler(handler);

        loadResources(loadingKeys, SmartAdLoader.load("native", engine));
        // Each new instance calls show, so each adds its own pair of subscriptions to the same
        // event name.
        show();
    }

    /**
     * The mapping runs inside a per-payload flatMap, so onErrorResumeNext swallows one bad payload
     * without ending the outer subscription.
     */
    private void show(){
        // Only view controllers that are not already in use get a new native view
        Rx.subscribe("present_native_content").observeOn(AndroidSchedulers.mainThread())
                    .filter(o -> !usedMaps.containsValue(((Map<String, Object>) o).get("view_controller")))
                    .flatMap(p -> Observable.just(p)
                    .map((Object o) -> {
                        // The event payload must be a map; a missing or wrongly typed entry fails
                        // the cast, and the error is logged for that payload alone.
                        Map<String, Object> params = (Map<String, Object>) o;
                        String bannerId = (String) params.get("banner_id");
                        String eventName = (String) params.get("event_name");
                        SubstrateLayout chValue = (SubstrateLayout) params.get("content_view");
                        ViewGroup vgValue = (ViewGroup) params.get("view_controller");
                        return new NativeShow(bannerId, eventName, activity.getValue(), chValue, vgValue);
                    })
                    .doOnError(e -> Logger.e(TAG, e))
                    .onErrorResumeNext(Observable.empty()))
                    .subscribe(nativeShow -> { }, e -> Logger.e(TAG, e));
        // Payloads whose view controller already appears in usedMaps pass through here and are
        // never turned into a NativeShow.
        Rx.subscribe("present_native_content").observeOn(AndroidSchedulers.mainThread())
                    .filter(o -> usedMaps.containsValue(((Map<String, Object>) o).get("view_controller")))
                    .subscribe(map -> { }, e -> Logger.e(TAG, e));
    }

    /**
     * Builds a fresh NativeEntity from the given params on each call.
     */
    @Override
    protected IBaseEntity getEntity(Map<String, Object> params){
        return new NativeEntity(params);
    }

    @Override
    protected AdOptionsParser getParser(){
        return new NativeOptionsParser(activity.getValue());
    }

    @Override
    protected AdOptionsCluster getOptionsCluster(){
        return new NativeOptionsCluster();
    }

    @Override
    protected Observable<Map<String, Object>> showSubscribe(IBaseEntity entity){
        // Each matching event is converted by getArgumentsFromPublish, so the emitted map is the
        // content's own arguments rather than the event payload.
        return Rx.subscribe("prepare_native")
                .filter(o -> {
                    Map<String, Object> map = (Map<String, Object>) o;
                    // The instanceof check comes first, so the cast that follows cannot fail; only
                    // content whose id equals the entity's banner id passes.
                    return map.get("content") instanceof IContentItem && ((IContentItem)map.get("content")).id().equals(entity.getBannerId());
                })
                .map(o -> getArgumentsFromPublish((Map<String, Object>) o));
    }

    private Map<String, Object> getArgumentsFromPublish(Map<String, Object> map){
        // The arguments map must hold an options map, or the put in addEventNameToArguments throws
        // a NullPointerException; options is changed in place.
        Map<String, Object> result = (Map<String, Object>) ((IContentItem)map.get("content")).arguments();
        addEventNameToArguments(map, result);
        return result;
    }

    private void addEventNameToArguments(Map<String, Object> map, Map<String, Object> result){
        String eventName = (String) map.get("event_name");
        // For example, an event_name of "level_end" leaves options holding "event_name" ->
        // "level_end" beside its existing entries.
        Map<String, Object> options = (Map<String, Object>) result.get("options");
        options.put("event_name", eventName);
    }

    @Override
    protected List<String> getResourceNames(Map.Entry<String, Map<String, Object>> entry) {
        List<String> loadingResourceNames = new ArrayList<>();
        // A missing html entry throws here. For example, "assets/promo/card.html" yields
        // "card.html", and a path without a slash yields itself. Because String.split drops
        // trailing empty strings, "promo/" yields "promo".
        String path = (String) entry.getValue().get("html");
        // The resource name is the last segment of the html path
        loadingResourceNames.add(path.split("/")[path.split("/").length - 1]);
        return loadingResourceNames;
    }

    @Override
    protected String getEngine() {
        return engine;
    }
}
