/*
 * Turns a banner-space configuration into a list of BannerSpaceEvent objects and reacts to
 * analytics events by publishing the one that matches. The constructor parses items, each pairing
 * a list of event descriptions with one shared content map, then subscribes to four analytics
 * streams, and finally computes a queue of item names. Incoming events whose event_name matches a
 * configured key are resolved by getPreparedBanner and pushed to the currentBannerSpaceEvent
 * subject, and getAllItems publishes the queue once. The analytics subscription is held in a
 * static field, so building a new instance disposes the previous instance's subscription and only
 * the newest one keeps reacting.
 */
package com.obrinex.sadmanager.smartadsbehavior.bannerSpace;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.UnexpectedEcoException;
import com.obrinex.sadmanager.base.IContentItem;
import com.obrinex.utils.DictionaryUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CheckResult")
public class BannerSpace implements IBannerSpace{

    private static String TAG = "eco-sad-behavior-banner-space";
    private static Disposable disposableSubscribeAnalyticsEvent;
    private List<BannerSpaceEvent> bannerSpaceEventList;
    /**
     * A PublishSubject, so subscribers get only the events resolved after they subscribe.
     */
    private PublishSubject<BannerSpaceEvent> bseEvent;
    /**
     * A BehaviorSubject, so a subscriber that arrives after the constructor still receives the
     * last queue emitted.
     */
    private BehaviorSubject<List<String>> bseQueue;


    public BannerSpace(Map<String, Object> paramsMap) {
        bseEvent = PublishSubject.create();
        bseQueue = BehaviorSubject.create();

        if (!paramsMap.containsKey("items")) {
            throw new EcoParametersParsingException("items", "banner_space");
        }
        List<Object> listObjects =  ((List<Object>)paramsMap.get("items"));

        // The order matters: the old subscription is disposed before a new one replaces the static
        // field, and bannerSpaceEventList is filled before the subscription, whose filter and
        // lookup read it on every event.
        clearBannerSpace();
        bannerSpaceEventList = bseHandler(listObjects);
        createSubcriberAnalyticsEvent();
        setQueueBannerSpaceItems(bannerSpaceEventList);
    }


    @Override
    public List<BannerSpaceEvent> getBannerSpaceEventList(){
        return bannerSpaceEventList;
    }

    @Override
    public List<BannerSpaceEvent> getForcedItems() {
        return null;
    }


    @Override
    public Observable<BannerSpaceEvent> currentBannerSpaceEvent() {
        return bseEvent;
    }

    @Override
    public Observable<List<String>> getAllItems() {
        return bseQueue;
    }

    private void clearBannerSpace(){
        if (disposableSubscribeAnalyticsEvent != null){
            disposableSubscribeAnalyticsEvent.dispose();
        }
    }

    /**
     * Example: an item {events:[{key:"a"},{key:"b"}], content:{...}} yields two events, a and b,
     * both given that same content map. Entries that are not maps are skipped, and the result
     * keeps configuration order, which getPreparedBanner relies on to pick the first fallback.
     */
    private List<BannerSpaceEvent> bseHandler(List<Object> objectList){
        List<BannerSpaceEvent> list = new ArrayList<>();

        for (Object objectItem : objectList) {
            if (objectItem instanceof Map) {
                Map<String, Object> mapListContentEvent = (Map<String, Object>) objectItem;
                if (!mapListContentEvent.containsKey("events")) {
                    throw new EcoParametersParsingException("events", "banner_space");
                } else if (!mapListContentEvent.containsKey("content")) {
                    throw new EcoParametersParsingException("content", "banner_space");
                }
                List<BannerSpaceEvent> listBannerEvents = createBannersSpaceEvents((List<Object>) mapListContentEvent.get("events"));

                for (BannerSpaceEvent event: listBannerEvents) {
                    event.setBannerSpaceContent((Map<String, Object>) mapListContentEvent.get("content"));
                }

                list.addAll(listBannerEvents);

            }

        }
        return list;

    }

    private List<BannerSpaceEvent> createBannersSpaceEvents(List<Object> objectList){

        List<BannerSpaceEvent> list = new ArrayList<>();
        for (Object objectItem : objectList) {
            if (objectItem instanceof Map) {
                Map<String, Object> mapEventItem = (Map<String, Object>) objectItem;
                list.add(getBannerSpaceEvent(mapEventItem));
            }
        }
        return list;
    }

    private BannerSpaceEvent getBannerSpaceEvent(Map<String, Object> map){
        String eventKey = (String) map.get("key");
        BannerSpaceEvent bannerEvent = new BannerSpaceEvent(eventKey);
        // Defaults to an empty map, so an event without parameters counts as a fallback in
        // getPreparedBanner.
        Map<String, Object> params = new HashMap<>();
        if (map.containsKey("parameters")&&(params instanceof Map)){
            params = (Map<String, Object>) map.get("parameters");
        }
        bannerEvent.setParameters(params);
        Logger.v(TAG, "make event " + bannerEvent.getEventKey());
        return bannerEvent;

    }

    private void createSubcriberAnalyticsEvent() {
        Logger.d(TAG, "createSubcriberAnalyticsEvent");

        // Events move to the main thread before filtering, so bannerSpaceEventList is read and
        // bseEvent is fed on that thread. Maybe.fromCallable completes empty when
        // getPreparedBanner returns null, so flatMapMaybe drops events with no matching banner
        // instead of emitting null.
        disposableSubscribeAnalyticsEvent = Observable.merge(
                Rx.subscribeOnComputation("analytic_system_event"),
                Rx.subscribeOnComputation("analytic_log_event"),
                Rx.subscribeOnComputation("analytic_ad_event"),
                Rx.subscribeOnComputation("analytic_custom_event"))
                .observeOn(AndroidSchedulers.mainThread())
                .filter((event) -> isListContainsKey(getEventName(event)))
                .flatMapMaybe((event) -> Maybe.fromCallable(() -> getPreparedBanner(event)))
                .doOnNext((s) -> Logger.v(TAG, "bseEvent->{" + s + "}"))
                .doOnNext((s) -> bseEvent.onNext(s))
                .subscribe((s) -> {
                }, (e) -> {
                    throw new UnexpectedEcoException(e);
                });
    }

    private void setQueueBannerSpaceItems(List<BannerSpaceEvent> bannerSpaceEventList) {
        Logger.d(TAG, "setQueueBannerSpaceItems");
        List<String> listItems = new ArrayList<>();

        // listItems is built in this order: "launch_screen" if any content has that type, then the
        // types of the content tied to the launch event, then the forced ids.
        String launchScreenEvent = addLaunchScreen(bannerSpaceEventList, listItems);

        if (launchScreenEvent != null) {
            addLaunchScreenEvents(bannerSpaceEventList, listItems, launchScreenEvent);
        }

        // The chain has no scheduler, so it runs synchronously and bseQueue holds the list by the
        // time the constructor returns. Each forced content item contributes its id, or its type
        // when the id is empty; distinct removes repeats only among these, not against the
        // launch-screen entries added above. For example, forced items with ids x and x plus an
        // empty-id item of type promo add x and promo.
        Observable.fromIterable(bannerSpaceEventList)
                .filter((event) -> isContentHighPriority(event))
                .flatMap((event) -> Observable.fromIterable(event.getBannerSpaceContent().listContentItems()))
                .map((contentItem -> !contentItem.id().isEmpty() ? contentItem.id() : contentItem.type()))
                .distinct()
                .toList()
                .map((idList) -> listItems.addAll(idList))
                .doOnSuccess((success) -> bseQueue.onNext(listItems))
                .subscribe((b) -> Logger.d(TAG, "set queue bse " + b.toString()),
                        (throwable) ->  Logger.e(TAG, "setQueueBannerSpaceItems error: " + throwable.getMessage(), throwable));

    }

    /**
     * Scans events and their content in order and stops at the first launch_screen item. It
     * records that type and returns the event key from options.event, or "launch_screen_offer"
     * when there is no such option. It returns null when no content item has that type, and then
     * no launch events are added.
     */
    private String addLaunchScreen(List<BannerSpaceEvent> bannerSpaceEventList, List<String> listItems) {
        for (BannerSpaceEvent bannerSpaceEvent : bannerSpaceEventList) {
            for (IContentItem item:  bannerSpaceEvent.getBannerSpaceContent().listContentItems()) {
                if (item.type().equals("launch_screen")) {
                    listItems.add(item.type());
                    if (item.arguments().containsKey("options") &&
                            ((Map<String, String>) item.arguments().get("options")).containsKey("event")) {
                        return ((Map<String, String>) item.arguments().get("options")).get("event");
                    }
                    return "launch_screen_offer";
                }
            }
        }
        return null;
    }


    /**
     * Only the first event whose key equals the launch event contributes; the types of all its
     * content items are appended, even if one of them is launch_screen again.
     */
    private void addLaunchScreenEvents(List<BannerSpaceEvent> bannerSpaceEventList, List<String> listItems, String launchScreenEvent) {
        for (BannerSpaceEvent bannerEventItem : bannerSpaceEventList) {
            if (bannerEventItem.getEventKey().equals(launchScreenEvent)) {
                for (IContentItem item : bannerEventItem.getBannerSpaceContent().listContentItems()) {
                    listItems.add(item.type());
                }
                break;
            }
        }
    }

    /**
     * True only when the content settings hold forced set to true; a missing key short-circuits to
     * false before the cast.
     */
    private boolean isContentHighPriority(BannerSpaceEvent event) {
        return (
                   event.getBannerSpaceContent().settings().containsKey("forced")
                && (boolean) event.getBannerSpaceContent().settings().get("forced"));
    }

    // An event with matching parameters wins; an event without parameters is the fallback.
    private BannerSpaceEvent getPreparedBanner(Map<String,Object> args) throws JSONException {
        BannerSpaceEvent bannerSpaceEvent = null;
        // Worked example: configured events open{} and open{level:3}, incoming event_name open
        // with map {level:3}. The first passes strictCompliance but is empty, so it becomes the
        // fallback; the second matches with parameters and is returned. With level 5 the second
        // fails and open{} is returned. A configured key absent from the incoming map is not
        // checked, so open{level:3} also wins when the incoming map has no level.
        Map<String,Object> mapParams = mergeParams(args);

        Logger.d(TAG, "bannerSpaceEventList:" + bannerSpaceEventList.toString());
        for (BannerSpaceEvent bannerEventItem : bannerSpaceEventList) {
            // The first event with no parameters is held as a fallback; the loop keeps going and
            // ends only at the first event whose non-empty parameters all agree. Returns null when
            // neither is found, and the event then shows nothing.
            if ( bannerEventItem.getEventKey().equals(args.get("event_name"))){
                Map<String, Object> outParams = bannerEventItem.getParameters();
                if (strictCompliance(outParams, mapParams)) {
                    if ( !softCompliance(outParams)) {
                        bannerSpaceEvent = bannerEventItem;
                        break;
                    }
                }
                if (softCompliance(outParams) && bannerSpaceEvent == null) {
                    bannerSpaceEvent = bannerEventItem;
                }
            }
        }
        return bannerSpaceEvent;
    }

    /**
     * Collects the incoming parameters from the "map" entry and from the SessionManager object
     * inside "sessions_json"; session values are added second, so they overwrite map values with
     * the same key.
     */
    private Map<String, Object> mergeParams(Map<String,Object> args) throws JSONException {
        Map<String, Object> mapParams = new HashMap<>();
        if (args.get("map") != null | (args.get("map") instanceof Map )){
            mapParams.putAll((Map<String, Object>) (args.get("map")));
        }
        if (args.get("sessions_json") != null | (args.get("sessions_json") instanceof JSONObject )) {
            JSONObject json =  ((JSONObject) args.get("sessions_json")).optJSONObject("SessionManager");
            mapParams.putAll(DictionaryUtils.toMap(json));
        }
        return mapParams;
    }
    /**
     * Uses equals, so values must match in type as well: an Integer 3 does not equal a Long 3 or
     * the string "3".
     */
    private boolean strictCompliance(Map<String, Object> outParams, Map<String, Object> inParams) {
        for (Map.Entry<String, Object> outEntry : outParams.entrySet()) {
            if (inParams.containsKey(outEntry.getKey())) {
                if (!inParams.get(outEntry.getKey()).equals(outEntry.getValue())) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean softCompliance(Map<String, Object> outParams) {
        return outParams.size() == 0;
    }

    private String getEventName(Map<String,Object> args){
        return (String) args.get("event_name");
    }

    /**
     * Used by the filter to drop analytics events whose name no configured event uses, before any
     * parameter merging.
     */
    private boolean isListContainsKey(String eventKey) {
        boolean found = false;
        for (BannerSpaceEvent bannerEventItem : bannerSpaceEventList) {
            if (bannerEventItem.getEventKey().equals(eventKey)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
