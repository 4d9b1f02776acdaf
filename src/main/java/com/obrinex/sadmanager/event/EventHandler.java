/*
 * Runs the reactive pipelines that decide which ad content is ready and how it gets shown. Banner
 * space events are paired with the latest flow item. Their content is checked for readiness,
 * merged with per-id and per-type settings, and then routed to a factory chosen by "ad_kind". A
 * second pipeline recomputes the list of ready banner space events whenever the ready signal, the
 * flow or the ad statuses change, and publishes it to a queue and a callback. Fullscreen shows are
 * coordinated through the status and tryShow subjects and a shared active flag. The constructor
 * starts every subscription and dispose stops them.
 */
package com.obrinex.sadmanager.event;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.obrinex.rxbase.IEcoMapRunTime;
import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.sadmanager.AdStatusHandler;
import com.obrinex.sadmanager.CallbackHandler;
import com.obrinex.sadmanager.ContentAvailableHandler;
import com.obrinex.sadmanager.InternalContentProtocol;
import com.obrinex.sadmanager.base.IBannerSpace;
import com.obrinex.sadmanager.base.IBannerSpaceContent;
import com.obrinex.sadmanager.base.IContentItem;
import com.obrinex.sadmanager.event.content.InternalContent;
import com.obrinex.sadmanager.event.content.InterstitialContent;
import com.obrinex.sadmanager.external.ContextAdHandler;
import com.obrinex.sadmanager.smartadsbehavior.bannerSpace.BannerSpace;
import com.obrinex.sadmanager.smartadsbehavior.flow.Flow;
import com.obrinex.sadmanager.smartadsbehavior.settings.content.ContentSettings;
import com.obrinex.sadmanager.smartadsbehavior.settings.global.ContentGlobalSettings;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

@SuppressLint("CheckResult")
public class EventHandler {

    private final static String TAG = "eco-sad-event-handler";
    /**
     * Holds one single-entry map (event key to parameters) per ready banner space. The ready-list
     * pipeline clears and refills it on a computation thread whenever that list changes, while
     * callers read it through the getter, hence a concurrent queue.
     */
    final Queue<Map<String, Map<String, Object>>> readyBannerSpaceQueue = new ConcurrentLinkedQueue<>();
    /**
     * Starts inactive with no item. interstitialShow reacts only when this switches to active, and
     * interstitialStatus resets it to inactive when the active flag drops.
     */
    private final BehaviorSubject<EventStatus> status = BehaviorSubject.createDefault(new EventStatus(false, null, false));
    /**
     * Carries show requests pushed by fullscreen factories through their TryShowDelegate. Inactive
     * values carry a null factory and only re-arm the distinct filter in interstitialShow.
     */
    private final BehaviorSubject<EventShow> tryShow = BehaviorSubject.createDefault(new EventShow(false, null, false));
    private final Disposable bannerSpaceEvent;
    private final Disposable readyEventList;
    private final Disposable interstitialStatus;
    private final Disposable interstitialShow;
    private final Disposable interstitialClose;
    private final CallbackHandler callbackHandler;
    private final ContextAdHandler nativeHandler;
    /**
     * Read each time an "internal" factory is built, so a later setter call only affects events
     * handled afterwards.
     */
    private InternalContentProtocol internalContentListener;

    public EventHandler(
            final Flow flow,
            final BannerSpace bannerSpace,
            final ContentSettings contentSettings,
            final ContentGlobalSettings contentGlobalSettings,
            final ContentAvailableHandler contentAvailableHandler,
            final CallbackHandler callbackHandler,
            final ContextAdHandler nativeHandler
    ) {

        // Init handlers
        this.callbackHandler = callbackHandler;
        this.nativeHandler = nativeHandler;

        // Interstitial interstitialActive indicator
        BehaviorSubject<Boolean> interstitialActive = BehaviorSubject.createDefault(false);

        /// Handle banner space event - show banner space content
        this.bannerSpaceEvent = handleBannerSpaceEvent(flow, bannerSpace, contentSettings, contentGlobalSettings, contentAvailableHandler);

        // Handle readyBannerSpace event list
        this.readyEventList = handleReadyEventList(flow, bannerSpace, contentAvailableHandler);

        // Interstitial - handle interstitialActive status
        this.interstitialStatus = interstitialStatus(interstitialActive);

        // Interstitial - handle interstitialActive show
        this.interstitialShow = interstitialShow(flow, interstitialActive);

        // Interstitial - handle interstitialActive close
        this.interstitialClose = interstitialClose(interstitialActive);

    }

    public void dispose() {
        this.bannerSpaceEvent.dispose();
        this.readyEventList.dispose();
        this.interstitialStatus.dispose();
        this.interstitialShow.dispose();
        this.interstitialClose.dispose();
    }

    public void setInternalContentListener(final InternalContentProtocol internalContentListener) {
        this.internalContentListener = internalContentListener;
    }

    public Queue<Map<String, Map<String, Object>>> getReadyBannerSpaceQueue() {
        return this.readyBannerSpaceQueue;
    }

    private Disposable handleBannerSpaceEvent(Flow flow,
                                              BannerSpace bannerSpace,
                                              ContentSettings settings,
                                              ContentGlobalSettings globalSettings,
                                              ContentAvailableHandler availableHandler) {
        // withLatestFrom drops banner space events that arrive before the flow has emitted once.
        // Each event gets a fresh copy of the flow items. Errors from one event are logged and
        // swallowed inside the flatMap, so later events are still processed.
        return bannerSpace.currentBannerSpaceEvent()
                // Choose parallel thread from pool
                .observeOn(Schedulers.computation())
                .doOnNext(it -> Logger.d(TAG, "bse_sad:" + it.getBannerSpaceContent().listContentItems()))
                // And combine with latest flow item. If flow item is empty it does not call.
                .withLatestFrom(
                        flow.currentFlow().doOnNext(cfi -> Logger.d(TAG, "cfi_sad:" + cfi.getAllItems())),
                        Pair::create
                )
                .flatMap(pair -> checkAndShowContent(pair.first.getBannerSpaceContent(), new ArrayList<>(pair.second.getAllItems()), pair.first.getEventKey(), pair.first.getParameters(), settings, globalSettings, availableHandler, flow)
                        .doOnError(throwable -> Logger.e(TAG, throwable))
                        .onErrorResumeNext(Observable.<List<IContentItem>>empty()))
                .doOnError(throwable -> Logger.e(TAG, throwable))
                // If error occurs we do not stop the processing
                .onErrorResumeNext(Observable.empty())
                .subscribe(list -> Logger.v(TAG, "handleBannerSpaceEvent() finished"));
    }

    /**
     * For each recomputation the banner spaces with ready content are wrapped as key-to-parameters
     * maps. Only when the list differs from the previous one (list equality over the HashMaps) is
     * the queue replaced and the callback fed. An error ends this subscription and is reported
     * with the live queue attached.
     */
    private Disposable handleReadyEventList(Flow flow, BannerSpace bannerSpace, ContentAvailableHandler availableHandler) {
        // combineLatest emits only after all four sources have emitted at least once; the ready
        // signal starts with an empty event, as ads may have loaded before this subscription.
        // After that, any change in the ready signal, the flow or the ad statuses recomputes the
        // ready list.
        return Observable.combineLatest(
                Rx.subscribeOnIo("ready_smart_ad_status_changed").startWith(new HashMap<>()),
                // Receive every changes
                flow.currentFlow(),
                // Fetch all events
                Observable.just(bannerSpace.getBannerSpaceEventList()),
                // Current statuses
                AdStatusHandler.getAdStatus(),
                (o, cfi, bse, statuses) -> {
                    // Copies into fresh lists so the readiness check works on its own snapshot of
                    // the event list and flow items.
                    List<IBannerSpace> listBse = new ArrayList<>();
                    listBse.addAll(bse);
                    List<IContentItem> listCfi = new ArrayList<>();
                    listCfi.addAll(cfi.getAllItems());
                    Logger.d(TAG, "handleReadyEventList(bse:{" + listBse + "},\ncfi[" + cfi.getIndex() + "]{" + listCfi + "})");
                    return Pair.create(listCfi, listBse);
                }
        )
                .flatMapSingle(pair -> checkReadyEvent(pair.first, pair.second, availableHandler))
                .map(this::makeComplicatedWrap)
                // No same value
                .distinctUntilChanged()
                // Clear old values
                .doOnNext(item -> readyBannerSpaceQueue.clear())
                // Add all new items to the Queue
                .doOnNext(read -> readyBannerSpaceQueue.addAll(read))
                // Send this value to the outer world
                .doOnNext(readyEventList -> callbackHandler.contentIsReadyCallback().onNext(readyEventList))
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                // Log just for developers
                .subscribe(readyEventList -> Logger.d(
                        TAG,
                        "send ready banner space events: " + readyEventList
                ), throwable -> Wrapper.ecoErrorSend("sadmanager", throwable, new IEcoMapRunTime<Object, Object>() {
                    @Override
                    public Map<Object, Object> getMap() {
                        // The map holds the queue itself, so the report shows its contents at the
                        // time it is read.
                        Map<Object, Object> debugInformation = new HashMap<>();
                        debugInformation.put("readyBannerSpaceQueue", readyBannerSpaceQueue);
                        return debugInformation;
                    }
                }));
    }

    /**
     * Each item is cloned twice. Per-id content settings are merged first, then per-type global
     * settings. Because deepCopy never replaces an existing scalar key, precedence is: the item's
     * own arguments, then content settings, then global settings.
     */
    private Observable<List<IContentItem>> addArguments(List<IContentItem> readyEventList, ContentSettings settings, ContentGlobalSettings globalSettings, ContentAvailableHandler availableHandler) {
        return Observable.fromIterable(readyEventList)
                .map(contentItem -> addArgumentsFromContent(contentItem, settings))
                .map(contentItem -> addArgumentsFromContentGlobal(contentItem, availableHandler.getReadyIdSmartAdWithType(), globalSettings))
                .toList()
                .toObservable();
    }

    /**
     * Checks readiness in "show" mode. An empty result or an error from that check produces no
     * emission. The "forced" banner space setting defaults to false. For every item the chosen
     * factory's show emits, the original flow item list is emitted.
     */
    private Observable<List<IContentItem>> checkAndShowContent(
            IBannerSpaceContent bannerSpaceContent,
            List<IContentItem> contentItemList,
            String eventName,
            Map<String, Object> parameters,
            ContentSettings settings,
            ContentGlobalSettings globalSettings,
            ContentAvailableHandler availableHandler,
            Flow flow
    ) {
        Logger.d(TAG, "checkAndShowContent(bse:{" + bannerSpaceContent.listContentItems() + "},cfi:{" + contentItemList + "},eventName:{" + eventName + "},params:{" + parameters + "})");
        // The onErrorResumeNext below only covers the readiness check. Errors from merging
        // arguments or showing reach the per-event handler in handleBannerSpaceEvent.
        return availableHandler.checkReadyContent(bannerSpaceContent, contentItemList, "show")
                .toList()
                .toObservable()
                .doOnNext(readyBannerSpaceContent -> Logger.v(TAG, "sendToAdKindBranch(" + readyBannerSpaceContent + ")"))
                .filter(those -> !those.isEmpty())
                .doOnError(throwable -> Logger.e(TAG, "not element for show", throwable))
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())

                .flatMap(readyEventList -> addArguments(readyEventList, settings, globalSettings, availableHandler))
                .filter(items -> items.size() > 0)
                .flatMap(readyEvents -> sendToAdKindBranch(readyEvents, eventName, parameters, bannerSpaceContent.settings().containsKey("forced") ? (boolean) bannerSpaceContent.settings().get("forced") : false)
                )
                .doOnNext(contentItem -> Logger.v(TAG, "sendToAdKindBranch() finished"))
                .map(item -> contentItemList);
    }

    /**
     * Keeps a banner space if its "ready" check emits at least one item. take(1) ensures each
     * space appears once. Spaces whose check completes empty are dropped. Because of flatMap, the
     * list follows the order in which checks emit, not necessarily the input order. An error fails
     * the Single and ends the ready-list subscription.
     */
    private Single<List<IBannerSpace>> checkReadyEvent(
            List<IContentItem> readyContentItemList,
            List<IBannerSpace> bannerSpaceEventList,
            ContentAvailableHandler contentAvailableHandler) {
        return Observable.fromIterable(bannerSpaceEventList)
                .flatMap(bannerSpace ->
                        // Get event for each banner space event if it exist
                        contentAvailableHandler.checkReadyContent(
                                bannerSpace.getBannerSpaceContent(),
                                readyContentItemList,
                                "ready"
                        )
                                // We need just one event
                                .take(1)
                                .doOnNext(event -> Logger.v(TAG, "eventList->" + event))
                                .map(any -> bannerSpace)
                )
                .toList()
                .doOnSuccess(list -> Logger.v(TAG, "eventList.toList()->" + list));
    }

    private Observable<IContentItem> sendToAdKindBranch(
            List<IContentItem> contentItemList,
            String eventName,
            Map<String, Object> parameters,
            boolean isForced
    ) {
        // The factory is chosen from the first item only, but the whole list is passed to show.
        return Observable.just(getEventFactory(contentItemList, eventName, parameters, isForced))
                .flatMap(factory -> factory.show(contentItemList));

    }

    /**
     * Requires a non-empty list, which checkAndShowContent ensures by filtering on size.
     * "standard" and "native" get their own factories and "internal" gets a fullscreen factory
     * with internal content. Anything else, including null arguments or no "ad_kind" key, falls
     * back to interstitial content. For example, {"ad_kind":"video"} is shown as an interstitial.
     */
    private IEventFactory getEventFactory(List<IContentItem> contentItemList, String eventName, Map<String, Object> parameters, boolean isForced) {
        // Fullscreen factories report that they are ready by pushing an active EventShow with
        // their forced flag into tryShow, which interstitialShow then turns into a show.
        FullscreenFactory.TryShowDelegate tryShowDelegate = factory -> tryShow.onNext(new EventShow(true, factory, isForced));
        Map<String, Object> arguments = contentItemList.get(0).arguments();
        if (arguments != null && arguments.containsKey("ad_kind") && arguments.get("ad_kind").equals("standard")) {
            return new StandardFactory(eventName, parameters);
        } else if (arguments != null && arguments.containsKey("ad_kind") && arguments.get("ad_kind").equals("native")) {
            return new NativeFactory(eventName, nativeHandler);
        } else if (arguments != null && arguments.containsKey("ad_kind") && arguments.get("ad_kind").equals("internal")) {
            return new FullscreenFactory(new InternalContent(internalContentListener), tryShowDelegate);
        } else {
            return new FullscreenFactory(new InterstitialContent(), tryShowDelegate);
        }
    }

    /**
     * Clones the item with its own id, then adds the settings stored for that id to the clone's
     * arguments. Keys the item already has keep their values; nested maps present on both sides
     * are merged.
     */
    private IContentItem addArgumentsFromContent(IContentItem contentItem, ContentSettings settings) {
        // Content settings block
        Map<String, Object> settingsFromContent = settings.getIdSettings(contentItem.id());
        // Clone it because we do not want change prob original object
        IContentItem contentItemCopy = contentItem.cloneWithNewId(contentItem.id());
        // Obtain reference
        Map<String, Object> arguments = contentItemCopy.arguments();
        // Update current content (rewrite or add) with settings
        arguments.putAll(deepCopy(settingsFromContent, arguments, true));
        return contentItemCopy;
    }

    private IContentItem addArgumentsFromContentGlobal(IContentItem contentItem, Map<String, Map<String, Object>> readyIdSmartAdWithType, ContentGlobalSettings globalSettings) {
        // Put global settings
        String contentItemType = contentItem.type();
        // An empty item type falls back to the "type" recorded for the item's id among the ready
        // ads. For example, type "" with id "a1" mapped to {"type":"interstitial"} looks up the
        // "interstitial" settings.
        Map<String, Object> globalSettingsWithType = globalSettings.getTypeSettings(contentItemType.isEmpty() ? (String) readyIdSmartAdWithType.get(contentItem.id()).get("type") : contentItemType);
        // Clone it because we want not change prev object
        IContentItem contentItemCopy = contentItem.cloneWithNewId(contentItem.id());
        // Obtain reference
        Map<String, Object> arguments = contentItemCopy.arguments();
        // Update current content (rewrite or add) with settings
        arguments.putAll(deepCopy(globalSettingsWithType, arguments, true));
        return contentItemCopy;
    }

    /**
     * Builds a new map from current and adds donor keys missing from it, copying donor maps
     * recursively into fresh maps. For a key present on both sides, only map-to-map pairs are
     * merged recursively; other existing values stay. Example: current {"a":1,"m":{"x":1}} with
     * donor {"a":2,"b":3,"m":{"x":9,"y":2}} gives {"a":1,"b":3,"m":{"x":1,"y":2}}. Each level
     * copies current into a new HashMap, so the input maps are not changed.
     */
    private Map<String, Object> deepCopy(Map<String, Object> donor, Map<String, Object> current, boolean isRewrite) {
        Map<String, Object> descendant = new HashMap<>(current);
        for (Map.Entry<String, Object> entry : donor.entrySet()) {
            // Set not exist
            if (!current.containsKey(entry.getKey())) {
                if (entry.getValue() instanceof Map<?, ?>) {
                    descendant.put(entry.getKey(), deepCopy((Map<String, Object>) entry.getValue(), new HashMap<>(), isRewrite));
                } else {
                    descendant.put(entry.getKey(), entry.getValue());
                }
            } else {
                if (entry.getValue() instanceof Map<?, ?> && descendant.get(entry.getKey()) instanceof Map<?, ?>) {
                    descendant.put(entry.getKey(), deepCopy((Map<String, Object>) entry.getValue(), (Map<String, Object>) descendant.get(entry.getKey()), isRewrite));
                }
            }
        }
        return descendant;
    }

    /**
     * Produces one single-entry map per banner space. Two spaces with the same event key stay as
     * separate list entries rather than being merged.
     */
    private List<Map<String, Map<String, Object>>> makeComplicatedWrap(List<IBannerSpace> bannerSpaceList) {
        List<Map<String, Map<String, Object>>> wrapList = new ArrayList<>();
        for (final IBannerSpace item : bannerSpaceList) {
            wrapList.add(new HashMap<String, Map<String, Object>>() {{
                put(item.getEventKey(), item.getParameters());
            }});
        }
        return wrapList;
    }

    /**
     * A fullscreen factory's request enters tryShow, passes the filters, and is emitted by the
     * inner Observable.just, which withLatestFrom stores. Its completion then pushes an active
     * status carrying the factory's item. That status marks the flag active, advances the flow and
     * pairs with the stored request to call showAd. Both distinctUntilChanged steps block further
     * shows until interstitialStatus pushes inactive values again.
     */
    private Disposable interstitialShow(Flow flow, BehaviorSubject<Boolean> interstitialActive) {
        return status
                .distinctUntilChanged(EventStatus::isInterstitialActive)
                // Don't send not active event
                .filter(EventStatus::isInterstitialActive)
                .doOnNext(item -> interstitialActive.onNext(true))
                .doOnNext(item -> flow.setNextFlowItem(false))
                .withLatestFrom(
                        tryShow
                                // Skip show requests while an interstitial is active
                                .filter(eventShow -> !eventShow.isInterstitialActive() || !interstitialActive.getValue())
                                // Only valid factories
                                .filter(eventShow -> !eventShow.isInterstitialActive() || eventShow.getFactory().validate())
                                // Don't send same value
                                .distinctUntilChanged(EventShow::isInterstitialActive)
                                // Don't send not active event
                                .filter(EventShow::isInterstitialActive)
                                // Publish the factory item as the one to show once emitted
                                .flatMap(
                                        eventShow -> Observable.just(eventShow)
                                                .doOnComplete(
                                                        () -> status.onNext(
                                                                new EventStatus(true, eventShow.getFactory().item, false)
                                                        )
                                                )
                                ),
                        (eventStatus, eventShow) -> {
                            // The item passed here came from the same factory through the status
                            // emitted on completion of the inner stream.
                            eventShow.getFactory().showAd(eventStatus.getItemToShow());
                            return eventStatus.getItemToShow().id();
                        }
                )
                .subscribe(s -> {
                }, throwable -> Logger.e(TAG, throwable));
    }

    private Disposable interstitialClose(BehaviorSubject<Boolean> interstitialActive) {
        // Any closed or failed event whose "ad_kind" is neither "standard" nor "native" clears the
        // flag; a missing kind also clears it. For example, {"ad_kind":"internal"} clears it,
        // while {"ad_kind":"native"} is ignored.
        return Observable.merge(
                Rx.subscribeOnComputation("item_closed")
                        .filter(stringObjectMap -> !"standard".equals(stringObjectMap.get("ad_kind")))
                        .filter(stringObjectMap -> !"native".equals(stringObjectMap.get("ad_kind"))),
                Rx.subscribeOnComputation("item_failed")
                        .filter(stringObjectMap -> !"standard".equals(stringObjectMap.get("ad_kind")))
                        .filter(stringObjectMap -> !"native".equals(stringObjectMap.get("ad_kind")))
        )
                .doOnNext(map -> interstitialActive.onNext(false))
                .subscribe();
    }

    /**
     * Every false value, including the initial default, pushes inactive values into status and
     * tryShow. This re-arms the distinct filters in interstitialShow so the next request can pass.
     * True values are only logged.
     */
    private Disposable interstitialStatus(BehaviorSubject<Boolean> interstitialActive) {
        return interstitialActive
                .doOnNext(it -> Logger.v(TAG, "isInterstitialActive -> " + it))
                .filter(isInterstitialActive -> !isInterstitialActive)
                .doOnNext(isInterstitialActive -> status.onNext(new EventStatus(isInterstitialActive, null, false)))
                .doOnNext(isInterstitialActive -> tryShow.onNext(new EventShow(isInterstitialActive, null, false)))
                .subscribe(bi -> {
                }, throwable -> Logger.e(TAG, throwable));
    }

    class EventStatus extends AbstractEvent {
        /**
         * Null for inactive statuses; set to the factory's item when a show request completes in
         * interstitialShow.
         */
        IContentItem itemToShow;

        public EventStatus(boolean interstitialActive, IContentItem itemToShow, boolean isForced) {
            super(interstitialActive, isForced);
            this.itemToShow = itemToShow;
        }

        public IContentItem getItemToShow() {
            return itemToShow;
        }
    }

    class EventShow extends AbstractEvent {
        /**
         * Null for inactive events. The filters in interstitialShow test isInterstitialActive
         * first, so validate is only called on active events that carry a factory.
         */
        FullscreenFactory factory;

        public EventShow(boolean interstitialActive, FullscreenFactory factory, boolean isForced) {
            super(interstitialActive, isForced);
            this.factory = factory;
        }

        public FullscreenFactory getFactory() {
            return factory;
        }
    }

    /**
     * The active flag is the key for the distinctUntilChanged steps and the filters on both
     * subjects.
     */
    abstract class AbstractEvent {
        boolean interstitialActive;
        boolean forced;

        public AbstractEvent(boolean interstitialActive, boolean forced) {
            this.interstitialActive = interstitialActive;
            this.forced = forced;
        }

        public boolean isInterstitialActive() {
            return interstitialActive;
        }

        public boolean isForced() {
            return forced;
        }
    }

}
