/*
 * Routes ad lifecycle events to registered SAdManagerListener objects on the Android main thread.
 * The constructor wires string-keyed events from Rx, loaded items from SmartAdLoader and two
 * exposed subjects into one PublishSubject per callback inside a single CallbackPublisher.
 * addListener then subscribes that listener to each of the fifteen subjects and keeps the
 * resulting Disposables in a disposablePublisher, stored in a map keyed by the listener.
 * removeListener disposes those Disposables. The subjects are shared by all listeners and do not
 * replay, so a listener only gets events emitted after it was added.
 */
package com.obrinex.sadmanager;

import android.annotation.SuppressLint;
import android.view.View;

import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.loading.SmartAdLoader;
import com.obrinex.sadmanager.support.SAdManagerStatus;
import com.obrinex.utils.Logger;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CallbackHandler {
    /**
     * Every listener subscription observes on this scheduler, so listener methods run on the main
     * thread even when the event was emitted elsewhere, for example on the computation threads
     * used by the native pipelines at the end of the constructor.
     */
    public static final Scheduler CALLBACK_THREAD = AndroidSchedulers.mainThread();

    /**
     * Other code pushes lists into this subject; the constructor forwards each list unchanged to
     * CallbackPublisher.contentIsReady, and from there it reaches every listener's contentIsReady.
     */
    private final PublishSubject<List<Map<String, Map<String, Object>>>> contentIsReadyCallback = PublishSubject.create();
    /**
     * Works the same way as contentIsReadyCallback, but it feeds nativeContentIsReadyToShow with
     * the list of strings it receives.
     */
    private final PublishSubject<List<String>> nativeQueueChanged = PublishSubject.create();
    /**
     * Created once per handler and shared by every listener; the constructor's pipelines emit into
     * its subjects and addListener subscribes to them.
     */
    private final CallbackPublisher callbackPublisher;

    /**
     * Keyed by the listener's equals/hashCode, so one listener instance maps to exactly one set of
     * subscriptions; a HashMap, mutated after construction only inside the synchronized
     * addListener and removeListener.
     */
    private final Map<SAdManagerListener, disposablePublisher> sAdManagerListeners;


    /**
     * Subscribes every upstream pipeline once and discards the returned Disposables, which is why
     * the CheckResult lint warning is suppressed; these pipelines are never disposed by this
     * class.
     */
    @SuppressLint("CheckResult")
    CallbackHandler() {
        sAdManagerListeners = new HashMap<>();
        callbackPublisher = new CallbackPublisher();

        // Only rewarded items are forwarded, and only while SadManager reports AllElemets,
        // RewardsOnly or RewardsAndOffers; the status is read per event, so a status change
        // applies from the next loaded item.
        SmartAdLoader.loaded()
                .filter(map -> Objects.equals(map.get("ad_kind"), "rewarded"))
                .filter(map -> SadManager.getAdStatus().equals(SAdManagerStatus.AllElemets) ||
                        SadManager.getAdStatus().equals(SAdManagerStatus.RewardsOnly) ||
                        SadManager.getAdStatus().equals(SAdManagerStatus.RewardsAndOffers))
                .doOnNext(map -> callbackPublisher.rewardedVideoIsReadyToShow.onNext(map))
                .subscribe(
                        map -> Logger.d(TAG, "rewarded ready:" + map.get("banner_id")),
                        err -> {
                            // Logging first keeps a record, because the rethrow below escapes the
                            // error consumer and RxJava 2 hands it to RxJavaPlugins' global error
                            // handler; the pipeline has already terminated by then and receives
                            // nothing further.
                            Logger.e(TAG, "smart_ad_loaded", err);
                            throw new OnErrorNotImplementedException(err);
                        });

        // The same cross_clicked key is subscribed twice, once per ad_kind; a click whose ad_kind
        // is neither standard nor native is dropped by both filters.
        Rx.subscribe("cross_clicked")
                .filter(map -> Objects.equals(map.get("ad_kind"), "standard"))
                .doOnNext(map -> callbackPublisher.standardBannerCloseButtonClicked.onNext(map))
                .subscribe(
                        map -> Logger.d(TAG, "standard banner close button clicked: " + map.get("banner_id")),
                        err -> {
                            Logger.e(TAG, "cross_clicked", err);
                            throw new OnErrorNotImplementedException(err);
                        });

        Rx.subscribe("cross_clicked")
                .filter(map -> Objects.equals(map.get("ad_kind"), "native"))
                .doOnNext(map -> callbackPublisher.nativeCloseButtonClicked.onNext(map))
                .subscribe(
                        map -> Logger.d(TAG, "native close button clicked: " + map.get("banner_id")),
                        err -> {
                            Logger.e(TAG, "cross_clicked", err);
                            throw new OnErrorNotImplementedException(err);
                        });

        /** rewarded content closed **/
        Rx.subscribe("item_closed")
                .filter(map -> Objects.equals(map.get("ad_kind"), "rewarded"))
                .doOnNext(map -> callbackPublisher.rewardedVideoDidDisappear.onNext(map))
                .subscribe(
                        map -> Logger.d(TAG, "rewarded closed: " + map.get("banner_id")),
                        err -> {
                            Logger.e(TAG, "item_closed", err);
                            throw new OnErrorNotImplementedException(err);
                        });

        /** interstitial content closed **/
        Rx.subscribe("item_closed")
                .filter(map -> Objects.equals(map.get("ad_kind"), "interstitial") || Objects.equals(map.get("ad_kind"), "offer"))
                .doOnNext(map -> callbackPublisher.fullScreenContentDidDisappear.onNext(map))
                .subscribe(
                        map -> Logger.d(TAG, "interstitial closed: " + map.get("banner_id")),
                        err -> {
                            Logger.e(TAG, "item_closed", err);
                            throw new OnErrorNotImplementedException(err);
                        });

        /** standard content closed **/
        Rx.subscribe("item_closed")
                .filter(map -> Objects.equals(map.get("ad_kind"), "standard"))
                .subscribe(
                        map -> {
                            // Diagnostics only; the banner_id may be null if the event map lacks
                            // it.
                            Logger.d(TAG, "standard closed: " + map.get("banner_id"));
                        },
                        err -> {
                            Logger.e(TAG, "item_closed", err);
                            throw new OnErrorNotImplementedException(err);
                        });

        /** rewarded content shown **/
        Rx.subscribe("item_shown")
                .filter(map -> Objects.equals(map.get("ad_kind"), "rewarded"))
                .doOnNext(map -> callbackPublisher.rewardedVideoWillAppear.onNext(map))
                .subscribe(
                        map -> Logger.d(TAG, "rewarded shown: " + map.get("banner_id")),
                        err -> {
                            Logger.e(TAG, "item_shown", err);
                            throw new OnErrorNotImplementedException(err);
                        });

        /** interstitial content shown **/
        Rx.subscribe("item_shown")
                .filter(map -> Objects.equals(map.get("ad_kind"), "interstitial") || Objects.equals(map.get("ad_kind"), "offer"))
                .doOnNext(map -> callbackPublisher.fullScreenContentWillAppear.onNext(map))
                .subscribe(
                        map -> Logger.d(TAG, "interstitial shown: " + map.get("banner_id")),
                        err -> {
                            Logger.e(TAG, "item_shown", err);
                            throw new OnErrorNotImplementedException(err);
                        });

        /** standard content shown **/
        Rx.subscribe("item_shown")
                .filter(map -> Objects.equals(map.get("ad_kind"), "standard"))
                .subscribe(
                        map -> Logger.d(TAG, "standard shown: " + map.get("banner_id")),
                        err -> {
                            Logger.e(TAG, "item_shown", err);
                            throw new OnErrorNotImplementedException(err);
                        });

        /** rewarded content failed to show **/
        Rx.subscribe("item_failed")
                .filter(map -> Objects.equals(map.get("ad_kind"), "rewarded"))
                .doOnNext(map -> callbackPublisher.rewardedVideoIsFailedToShow.onNext(map))
                .subscribe(
                        map -> Logger.d(TAG, "rewarded failed shown: " + map.get("banner_id")),
                        err -> {
                            Logger.e(TAG, "item_failed", err);
                            throw new OnErrorNotImplementedException(err);
                        });

        /** interstitial content failed to show **/
        Rx.subscribe("item_failed")
                .filter(map -> Objects.equals(map.get("ad_kind"), "interstitial") || Objects.equals(map.get("ad_kind"), "offer"))
                .doOnNext(map -> callbackPublisher.contentViewIsFailedToShow.onNext(map))
                .subscribe(
                        map -> Logger.d(TAG, "interstitial failed shown: " + map.get("banner_id")),
                        err -> {
                            Logger.e(TAG, "item_failed", err);
                            throw new OnErrorNotImplementedException(err);
                        });

        /** standard content ready **/
        Rx.subscribe("standard_ready_to_show")
                .doOnNext(map -> callbackPublisher.standardBannerIsReadyToShow.onNext(map))
                .subscribe(
                        map -> Logger.d(TAG, "standard ready"),
                        err -> {
                            Logger.e(TAG, "standard_ready_to_show", err);
                            throw new OnErrorNotImplementedException(err);
                        });

        // Forwards each list unchanged to nativeContentIsReadyToShow; this subject is fed from
        // outside through nativeQueueChanged().
        nativeQueueChanged
                .doOnNext(map -> callbackPublisher.nativeContentIsReadyToShow.onNext(map))
                .subscribe(map -> Logger.d(TAG, "native_queue_changed"));

        // Same pass-through as above, feeding contentIsReady; errors are logged and rethrown like
        // the Rx pipelines.
        contentIsReadyCallback
                .doOnNext(map -> callbackPublisher.contentIsReady.onNext(map))
                .subscribe(
                        map -> Logger.d(TAG, "bannerspace ready"),
                        err -> {
                            Logger.e(TAG, "banner_space_ready", err);
                            throw new OnErrorNotImplementedException(err);
                        });

        // These native pipelines filter on the type key rather than ad_kind, and require
        // event_name because the listener methods receive that value; a native event without
        // event_name is dropped here.
        Rx.subscribeOnComputation("item_closed")
                .filter(map -> Objects.equals(map.get("type"), "native"))
                .filter(map -> map.containsKey("event_name"))
                .doOnNext(map -> callbackPublisher.nativeContentDidDisappear.onNext(map))
                .subscribe();

        // Emits on a computation thread; the main-thread hop happens later in each listener's
        // observeOn.
        Rx.subscribeOnComputation("item_shown")
                .filter(map -> Objects.equals(map.get("type"), "native"))
                .filter(map -> map.containsKey("event_name"))
                .doOnNext(map -> callbackPublisher.nativeContentWillAppear.onNext(map))
                .subscribe();

        // need_close has no other subscriber in this class, so this is the only route to
        // nativeContentNeedClose.
        Rx.subscribeOnComputation("need_close")
                .filter(map -> Objects.equals(map.get("type"), "native"))
                .filter(map -> map.containsKey("event_name"))
                .doOnNext(map -> callbackPublisher.nativeContentNeedClose.onNext(map))
                .subscribe();
    }

    /**
     * Returns the subject itself rather than an Observable view, so callers can call onNext on it
     * to notify every listener through the constructor pipeline.
     */
    public PublishSubject<List<Map<String, Map<String, Object>>>> contentIsReadyCallback() {
        return contentIsReadyCallback;
    }

    /**
     * Returns the live subject; an onNext here reaches every listener's nativeContentIsReadyToShow
     * on the main thread.
     */
    public PublishSubject<List<String>> nativeQueueChanged() {
        return nativeQueueChanged;
    }

    /**
     * Registering an already present listener returns early, so each listener holds at most one
     * set of subscriptions and gets each event once; the null check follows containsKey, which
     * HashMap accepts for a null key.
     */
    synchronized void addListener(SAdManagerListener listener) {
        if (sAdManagerListeners.containsKey(listener)) {
            return;
        }

        if (listener == null) {
            return;
        }

        // Keeps the last dot in the result: for a class named com.example.MainActivity the name
        // becomes ".MainActivity"; used only to prefix log lines.
        String nameSubscriber = listener.getClass().getName().substring(listener.getClass().getName().lastIndexOf("."));
        disposablePublisher disposablePublisher = new disposablePublisher(nameSubscriber);

        // If the listener method throws, or a cast fails, RxJava disposes this subscription and
        // calls the error consumer, so that one callback stops for this listener while its other
        // subscriptions keep working.
        disposablePublisher.standardBannerIsReadyToShow = callbackPublisher.standardBannerIsReadyToShow
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call standardBannerIsReadyToShow with options : " + map.get("options")))
                .subscribe(map -> listener.standardBannerIsReadyToShow((View) map.get("view"), (Map) map.get("options")),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        disposablePublisher.standardBannerCloseButtonClicked = callbackPublisher.standardBannerCloseButtonClicked
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call standardBannerCloseButtonClicked " + map.get("banner_id")))
                .subscribe(
                        map -> listener.standardBannerCloseButtonClicked(),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        // The fullScreen subjects carry interstitial and offer events alike; type is passed
        // through cast to String.
        disposablePublisher.fullScreenContentWillAppear = callbackPublisher.fullScreenContentWillAppear
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call fullScreenContentWillAppear " + map.get("banner_id")))
                .subscribe(
                        map -> listener.fullScreenContentWillAppear((String) map.get("type")),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        disposablePublisher.fullScreenContentDidDisappear = callbackPublisher.fullScreenContentDidDisappear
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call fullScreenContentDidDisappear " + map.get("banner_id")))
                .subscribe(
                        map -> listener.fullScreenContentDidDisappear((String) map.get("type")),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        // The throwable value must be null or a RuntimeException; any other Throwable there fails
        // the cast and ends this subscription.
        disposablePublisher.contentViewIsFailedToShow = callbackPublisher.contentViewIsFailedToShow
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call contentViewIsFailedToShow " + map.get("banner_id")))
                .subscribe(
                        map -> listener.contentViewIsFailedToShow((String) map.get("type"), (RuntimeException) map.get("throwable")),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        disposablePublisher.rewardedVideoIsReadyToShow = callbackPublisher.rewardedVideoIsReadyToShow
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call rewardedVideoIsReadyToShow " + map.get("banner_id")))
                .subscribe(
                        map -> listener.rewardedVideoIsReadyToShow(),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        disposablePublisher.rewardedVideoWillAppear = callbackPublisher.rewardedVideoWillAppear
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call rewardedVideoWillAppear " + map.get("banner_id")))
                .subscribe(
                        map -> listener.rewardedVideoWillAppear(),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        // The log shows the raw item_completed value before it is converted below.
        disposablePublisher.rewardedVideoDidDisappear = callbackPublisher.rewardedVideoDidDisappear
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call rewardedVideoDidDisappear, completable : " + " " + map.get("item_completed") + " " + map.get("banner_id")))
                .subscribe(
                        map -> listener.rewardedVideoDidDisappear(Boolean.TRUE.equals(map.get("item_completed"))),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        // Same cast rule as contentViewIsFailedToShow: null or a RuntimeException, otherwise the
        // subscription ends.
        disposablePublisher.rewardedVideoIsFailedToShow = callbackPublisher.rewardedVideoIsFailedToShow
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call rewardedVideoIsFailedToShow " + map.get("banner_id")))
                .subscribe(
                        map -> listener.rewardedVideoIsFailedToShow((RuntimeException) map.get("throwable")),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        // Receives the list pushed through contentIsReadyCallback as is; no per-item filtering
        // happens here.
        disposablePublisher.contentIsReady = callbackPublisher.contentIsReady
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call contentIsReady " + map))
                .subscribe(
                        map -> listener.contentIsReady(map),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        // The cross_clicked pipeline does not require event_name, so this listener call can
        // receive null.
        disposablePublisher.nativeCloseButtonClicked = callbackPublisher.nativeCloseButtonClicked
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call nativeCloseButtonClicked " + map.get("banner_id")))
                .subscribe(
                        map -> listener.nativeCloseButtonClicked((String) map.get("event_name")),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        // The list comes from nativeQueueChanged unchanged.
        disposablePublisher.nativeContentIsReadyToShow = callbackPublisher.nativeContentIsReadyToShow
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call nativeContentIsReadyToShow " + map))
                .subscribe(
                        map -> listener.nativeContentIsReadyToShow(map),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        // event_name is guaranteed present by the constructor's filter, though its value may still
        // be null.
        disposablePublisher.nativeContentWillAppear = callbackPublisher.nativeContentWillAppear
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call nativeContentWillAppear " + map))
                .subscribe(
                        map -> listener.nativeContentWillAppear((String) map.get("event_name")),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        disposablePublisher.nativeContentDidDisappear = callbackPublisher.nativeContentDidDisappear
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call nativeContentDidDisappear " + map))
                .subscribe(
                        map -> listener.nativeContentDidDisappear((String) map.get("event_name")),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        disposablePublisher.nativeContentNeedClose = callbackPublisher.nativeContentNeedClose
                .observeOn(CALLBACK_THREAD)
                .doOnNext(map -> Logger.v(TAG, disposablePublisher.getNameSubscriber() + ": Call nativeContentNeedClose " + map))
                .subscribe(
                        map -> listener.nativeContentNeedClose((String) map.get("event_name")),
                        err -> Logger.e(TAG, disposablePublisher.getNameSubscriber() + ": Error call : " + err.getMessage()));

        // Subscriptions are live before this put, so an event arriving meanwhile can already reach
        // the listener; the map entry is what removeListener later needs to dispose them.
        sAdManagerListeners.put(listener, disposablePublisher);
        Logger.v(TAG, listener.getClass().getName() + " SAdManagerListener add to handler");
        // Uses the map's toString, which lists every registered listener with its
        // disposablePublisher.
        Logger.v(TAG, "SAdManagerListeners:" + sAdManagerListeners.toString());
    }

    /**
     * An unregistered or null listener returns early; otherwise all fifteen subscriptions are
     * disposed before the entry is removed, so no callback is delivered after this method
     * completes its dispose calls.
     */
    synchronized void removeListener(SAdManagerListener listener) {
        if (!sAdManagerListeners.containsKey(listener)) {
            return;
        }

        // Every Disposable field is assigned in addListener before the put, so none of them is
        // null when reached here.
        disposablePublisher disposablePublisher = sAdManagerListeners.get(listener);
        disposablePublisher.standardBannerIsReadyToShow.dispose();
        disposablePublisher.standardBannerCloseButtonClicked.dispose();
        disposablePublisher.fullScreenContentWillAppear.dispose();
        disposablePublisher.fullScreenContentDidDisappear.dispose();
        disposablePublisher.contentViewIsFailedToShow.dispose();
        disposablePublisher.rewardedVideoIsReadyToShow.dispose();
        disposablePublisher.rewardedVideoWillAppear.dispose();
        disposablePublisher.rewardedVideoDidDisappear.dispose();
        disposablePublisher.rewardedVideoIsFailedToShow.dispose();
        disposablePublisher.contentIsReady.dispose();
        disposablePublisher.nativeCloseButtonClicked.dispose();
        disposablePublisher.nativeContentIsReadyToShow.dispose();
        disposablePublisher.nativeContentWillAppear.dispose();
        disposablePublisher.nativeContentDidDisappear.dispose();
        disposablePublisher.nativeContentNeedClose.dispose();
        // Removing the entry allows the same listener to be added again later with fresh
        // subscriptions.
        sAdManagerListeners.remove(listener);
        Logger.v(TAG, listener.getClass().getName() + " SAdManagerListener remove from handler");
    }

    /**
     * One subject per listener callback; the constructor emits into these and addListener
     * subscribes to them, and since PublishSubject keeps no history, late subscribers see only
     * later events.
     */
    private class CallbackPublisher {
        PublishSubject<Map<String, Object>> standardBannerIsReadyToShow = PublishSubject.create();
        PublishSubject<Map<String, Object>> standardBannerCloseButtonClicked = PublishSubject.create();
        PublishSubject<Map<String, Object>> fullScreenContentWillAppear = PublishSubject.create();
        PublishSubject<Map<String, Object>> fullScreenContentDidDisappear = PublishSubject.create();
        PublishSubject<Map<String, Object>> contentViewIsFailedToShow = PublishSubject.create();
        PublishSubject<Map<String, Object>> rewardedVideoIsReadyToShow = PublishSubject.create();
        PublishSubject<Map<String, Object>> rewardedVideoWillAppear = PublishSubject.create();
        PublishSubject<Map<String, Object>> rewardedVideoDidDisappear = PublishSubject.create();
        PublishSubject<Map<String, Object>> rewardedVideoIsFailedToShow = PublishSubject.create();
        /**
         * Carries the same element type as contentIsReadyCallback because it only relays that
         * subject's lists.
         */
        PublishSubject<List<Map<String, Map<String, Object>>>> contentIsReady = PublishSubject.create();
        PublishSubject<Map<String, Object>> nativeCloseButtonClicked = PublishSubject.create();
        /**
         * Carries lists of strings relayed from nativeQueueChanged, unlike the map-typed subjects
         * around it.
         */
        PublishSubject<List<String>> nativeContentIsReadyToShow = PublishSubject.create();
        PublishSubject<Map<String, Object>> nativeContentWillAppear = PublishSubject.create();
        PublishSubject<Map<String, Object>> nativeContentDidDisappear = PublishSubject.create();
        PublishSubject<Map<String, Object>> nativeContentNeedClose = PublishSubject.create();
    }

    /**
     * Holds one listener's fifteen subscriptions plus its log name; the fields stay
     * package-visible so addListener can assign them after construction and removeListener can
     * dispose them.
     */
    class disposablePublisher {
        /**
         * Set once from the listener's class name and used only as a log prefix.
         */
        private final String nameSubscriber;

        Disposable standardBannerIsReadyToShow;
        Disposable standardBannerCloseButtonClicked;
        Disposable fullScreenContentWillAppear;
        Disposable fullScreenContentDidDisappear;
        Disposable contentViewIsFailedToShow;
        Disposable rewardedVideoIsReadyToShow;
        Disposable rewardedVideoWillAppear;
        Disposable rewardedVideoDidDisappear;
        Disposable rewardedVideoIsFailedToShow;
        Disposable contentIsReady;
        Disposable nativeCloseButtonClicked;
        Disposable nativeContentIsReadyToShow;
        Disposable nativeContentWillAppear;
        Disposable nativeContentDidDisappear;
        Disposable nativeContentNeedClose;


        /**
         * Private constructor; only the enclosing CallbackHandler creates these, in addListener.
         */
        private disposablePublisher(String nameSubscriber) {
            this.nameSubscriber = nameSubscriber;
        }

        public String getNameSubscriber() {
            return nameSubscriber;
        }
    }


    /**
     * Log tag shared by every message this class writes, including those from the constructor
     * pipelines and each listener subscription.
     */
    private static String TAG = "eco-sad-callback";
}
