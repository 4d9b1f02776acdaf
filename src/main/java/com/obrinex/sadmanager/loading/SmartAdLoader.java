/*
 * Gathers ad ids from a flow queue, the standard banners and a banner space, resolves each one to
 * an ad item map (directly by id, or by expanding a type into its ids), and pushes the items onto
 * a static load subject that consumers filter by type and engine. Consumers report finished ads
 * through notifyLoaded into a static loaded subject. Ids queued by makePriorityLoadingQueue are
 * tracked in a static list, and priorityLoad emits true once loaded notifications have emptied
 * that list. Both subjects and the list are static, so every instance shares them.
 */
package com.obrinex.sadmanager.loading;

import android.annotation.SuppressLint;

import com.obrinex.sadmanager.smartads.SmartAds;
import com.obrinex.sadmanager.smartadsbehavior.bannerSpace.BannerSpace;
import com.obrinex.sadmanager.smartadsbehavior.flow.Flow;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.observables.GroupedObservable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressLint("CheckResult")
public class SmartAdLoader {
    private static final String STATIC_TAG = "eco-smartads-queue";

    /**
     * The instance hash code in the tag tells log lines from different loaders apart.
     */
    private final String TAG = STATIC_TAG + "[" + hashCode() + "]";

    private final SmartAds smartAds;

    /**
     * BehaviorSubject replays its latest item to each new subscriber, so a consumer that
     * subscribes late still gets the last emitted item.
     */
    private static final Subject<Map<String, Object>> load = BehaviorSubject.create();
    private static final Subject<Map<String, Object>> loaded = BehaviorSubject.create();

    /**
     * Holds keys of priority items that are still pending; priorityLoaded removes one entry for
     * each loaded notification whose banner_id matches.
     */
    private static final List<String> unloadedItem = new ArrayList<>();

    public SmartAdLoader(final SmartAds smartAds) {
        Logger.v(TAG, "SmartAdLoader(" + smartAds + ")");
        this.smartAds = smartAds;
    }

    public void makeLoadingQueue(final Flow flow, final BannerSpace bannerSpace) {
        Map<String, Map<String, Object>> smartAdItems = smartAds.getSmartAdItems();
        Map<String, String> idWithType = smartAds.getIdWithType();
        List<String> standardBannersId = smartAds.getStandardBannersId();

        // zipWith pairs the n-th flow queue emission with the n-th banner space emission, so
        // nothing loads until both have emitted; loading then runs on the io scheduler.
        flow.getFlowQueue()
                .map(list -> addStandardItem(list, standardBannersId))
                .zipWith(bannerSpace.getAllItems(), (list, items) -> {
                    list.addAll(items);
                    return list;
                })
                .observeOn(Schedulers.io())
                .doOnNext(items -> loadSmartAdsItems(items, idWithType, smartAdItems))
                .subscribe();
    }

    /**
     * Mutates and returns the list it receives, so the flow's list grows with the standard banner
     * ids.
     */
    private List<String> addStandardItem(List<String> items, List<String> standardBannersId) {
        items.addAll(standardBannersId);
        return items;
    }

    private void loadSmartAdsItems(final List<String> items,
                                   final Map<String, String> idWithTypeMap,
                                   final Map<String, Map<String, Object>> smartAdItems) {
        // distinct drops repeats within one batch, so [a, b, a] loads a and b once each.
        Observable.fromIterable(items).distinct()
                .doOnNext(id -> loadSmartAdsItem(id, idWithTypeMap, smartAdItems))
                .subscribe(id -> {}, throwable -> Logger.e(TAG, throwable.getMessage()));
    }

    private void loadSmartAdsItem(final String key,
                                  final Map<String, String> idWithTypeMap,
                                  final Map<String, Map<String, Object>> smartAdItems) {

        // An id missing from smartAdItems makes the map step yield null, which RxJava rejects;
        // that ends this key's stream with a logged error.
        getItems(key, idWithTypeMap)
                .distinct()
                .map(smartAdItems::get)
                .doOnNext(item -> initLoad(item, false))
                .subscribe(map -> {}, throwable -> Logger.e(TAG, throwable.getMessage()));
    }

    private Observable<String> getItems(String key,
                                        final Map<String, String> idWithTypeMap) {
        // A key found in idWithTypeMap is an id; any other key is treated as a type and expanded
        // to every id of that type.
        return Observable.just(key)
                .concatMap(item -> idWithTypeMap.containsKey(item) ? Observable.just(item) : getIdByType(item, idWithTypeMap));
    }

    /**
     * An entry matches when its key or its type value appears in items; each match is recorded as
     * pending before it is emitted.
     */
    public void makePriorityLoadingQueue(final List<String> items) {
        final Map<String, Map<String, Object>> smartAdItems = smartAds.getSmartAdItems();

        for (Iterator<Map.Entry<String, Map<String, Object>>> iterator = smartAdItems.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, Map<String, Object>> next = iterator.next();

            if (items.contains(next.getKey())) {
                unloadedItem.add(next.getKey());
                initLoad(next.getValue(), true);
            } else if (items.contains(next.getValue().get("type"))) {
                unloadedItem.add(next.getKey());
                initLoad(next.getValue(), true);
            }
        }
    }

    // Ids whose type matches become group keys; all other entries fall into the empty-key group, which is dropped.
    private Observable<String> getIdByType(final String type,
                                           final Map<String, String> idWithTypeMap) {
        // With {x: banner, y: native} and type banner, the groups are "x" and "", so only x is
        // emitted.
        return Observable.fromIterable(idWithTypeMap.entrySet())
                .groupBy(item -> item.getValue().equals(type) ? item.getKey() : "")
                .map(GroupedObservable::getKey)
                .filter(key -> !key.isEmpty());
    }

    private void initLoad(Map<String, Object> item, final boolean isPriority) {
        final String type = (String) item.get("type");
        final String engine = (String) item.get("engine");
        final String msg = isPriority ? "priority" : "non_priority";

        Logger.d(TAG, "initLoad[" + msg + ":" + type + "," + engine);
        // Only subscribers from load(type, engine) whose type and engine equal the item's values
        // receive it.
        load.onNext(item);
    }

    /**
     * If the list is already empty, the first loaded emission, including the replayed latest one,
     * yields true. Otherwise true comes only after the last pending id is removed; take(1) then
     * completes the stream.
     */
    public static Observable<Boolean> priorityLoad() {
        Logger.v(STATIC_TAG, "unloadedItem -> " + unloadedItem);

        return priorityLoaded(unloadedItem)
                .map(o -> unloadedItem.isEmpty())
                .doOnNext(isEmpty -> Logger.v(STATIC_TAG, "unloadedItem.isEmpty() -> " + isEmpty))
                .filter(aBoolean -> aBoolean)
                .take(1);
    }

    public static void notifyLoaded(Map<String, Object> loadedItem) {
        loaded.onNext(loadedItem);
    }

    public static void notifyLoaded(final String id, final String type, final String adKind) {
        // Writes banner_id, which is the key priorityLoaded uses to match pending ids.
        Map<String, Object> map = new HashMap<String, Object>() {{
            put("banner_id", id);
            put("type", type);
            put("ad_kind", adKind);
        }};

        loaded.onNext(map);
    }

    public static Observable<Map<String, Object>> load(String type, String engine) {
        // Calls equals on the item's type and engine values, so every item emitted on load must
        // carry both keys.
        return load.filter(item -> item.get("type").equals(type)).filter(item -> item.get("engine").equals(engine));
    }

    public static Observable<Map<String, Object>> loaded() {
        return loaded.observeOn(Schedulers.io());
    }

    private static Observable<Map<String, Object>> priorityLoaded(List<String> unloadedItem) {
        return loaded()
                .doOnNext(loaded -> Logger.d(STATIC_TAG, "loadedHandle(" + loaded.get("banner_id") + ")"))
                .filter(map -> unloadedItem.isEmpty() || unloadedItem.contains(map.get("banner_id")))
                .doOnNext(map -> unloadedItem.remove(map.get("banner_id")));
    }
}
