/*
 * A show event runs two chains. The first one copies the item into shownItem and resets
 * currentTime. Unless a popup is already showing, it then builds and stores a popup and starts
 * showPopup, lsShow, lsClose, lsNoEventCondition and popupMaxTimer. The second one subscribes a
 * fresh LaunchScreenManager$2 to intervalHandler, which raises currentTime by 100 ms per tick.
 * Every close reason ends as a value on closeRequests, which lsClose consumes once per show by
 * dismissing the popup and publishing item_closed. That event, seen through closed, resets
 * currentTime, runs lsFinish, disposes the progress observer and ends the triggers through
 * takeUntil.
 */
package com.obrinex.launchscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.obrinex.framework.R;
import com.obrinex.rxbase.ActivityCallback;
import com.obrinex.rxbase.ComponentCallback;
import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.sadmanager.SadManager;
import com.obrinex.sadmanager.base.IContentItem;
import com.obrinex.sadmanager.config.ConfigManager;
import com.obrinex.sadmanager.loading.SmartAdLoader;
import com.obrinex.sadmanager.smartadsbehavior.SmartAdsBehavior;
import com.obrinex.sadmanager.smartadsbehavior.bannerSpace.BannerSpace;
import com.obrinex.sadmanager.smartadsbehavior.flow.Flow;
import com.obrinex.sadmanager.smartadsbehavior.flow.FlowItem;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The launch screen: a full-screen popup with a progress bar over the current activity, shown on
 * "show" for a launch_screen item. Its progress runs while the app is in front, up to the item's
 * options.duration_time (seconds); it closes then, when the flow moves on or when the config
 * update fails, and publishes the follow-up event (options.event, "launch_screen_offer" by default)
 * that leads the banner space to the start offer. A configuration change shows it again on the new
 * activity. Each lambda is a class of its own in this package calling one of the static
 * _lambda$ methods below.
 */
@SuppressLint("CheckResult")
@SuppressWarnings({"unchecked", "rawtypes"})
public class LaunchScreenManager extends SadManager {

    static final String TAG = "eco-launch-screen";
    private static final String ENGINE = "launch_screen";
    // Both the loader's kind and the ad_kind value that the show filter, item_shown, item_closed
    // and closed match on.
    private static final String AD_KIND = "launch_screen";
    // Used by followUpEvent and _lambda$lsFinish$29 when options.event is missing or not a string.
    private static final String DEFAULT_EVENT = "launch_screen_offer";
    // In seconds; maxTime turns it into 3000 ms when options.duration_time is missing or not a
    // number.
    private static final int DEFAULT_DURATION = 3;
    // Milliseconds per progress tick, and also the time window that _lambda$lsClose$11 skips.
    private static final long INTERVAL = 100;
    // Seconds lsFinish waits for a non-launch-screen item_shown before the timeout value comes
    // instead.
    private static final long START_OFFER_WAIT = 10;

    // The popup of the latest show stays here after dismissal, so readers check isShowing(), and
    // showPopup can show the same instance again.
    static final BehaviorSubject<PopupWindow> popupWindow = BehaviorSubject.create();
    // A private copy of the shown item's arguments plus banner_id and type. itemEvent, maxTime and
    // followUpEvent read it with getValue(), which is null before the first show.
    private static final BehaviorSubject<Map<String, Object>> shownItem = BehaviorSubject.create();
    // Elapsed milliseconds of the current show: reset to 0 on every show and every close, and
    // raised by intervalHandler. As a BehaviorSubject it hands its value at once to each new
    // subscriber, popupMaxTimer included.
    static final BehaviorSubject<Long> currentTime = BehaviorSubject.createDefault(0L);
    // Holds no value, so a reason reaches only consumers subscribed at that moment; each lsClose
    // call adds one take(1) consumer.
    private static final PublishSubject<Object> closeRequests = PublishSubject.create();
    // Empty until getSmartAdsBehavior emits; copied into the analytic_data of every item event.
    private static String behaviourVersion = "";
    // The end signal of a show, used by the close triggers, the max timer and the progress
    // observer.
    private static final Observable<Map<String, Object>> closed;

    /** The loaded launch_screen items, by banner_id. */
    private final Map<String, Map<String, Object>> configs = new HashMap<>();

    static {
        closed = Rx.subscribe("item_closed").filter(Static0Predicate.create());
        // Keeps behaviourVersion in step with each SmartAdsBehavior emitted.
        getSmartAdsBehavior().subscribe(Static1Consumer.create());
    }

    // Only item_closed events whose ad_kind is launch_screen count; other fullscreen items closing
    // do not end a show.
    static boolean _lambda$static$0(Map closedItem) {
        return AD_KIND.equals(closedItem.get("ad_kind"));
    }

    static void _lambda$static$1(SmartAdsBehavior behaviour) {
        behaviourVersion = behaviour.getVersion();
    }

    // Each instance subscribes anew to the loader, to show and to configuration changes, and all
    // of them act on the same static state.
    public LaunchScreenManager() {
        // The items need no creative: each is ready once the loader asks for it.
        SmartAdLoader.load(AD_KIND, ENGINE)
                .doOnNext(New2Consumer.create())
                .doOnNext(New3Consumer.create(this))
                .doOnNext(New4Consumer.create())
                .subscribe(New5Consumer.create(), New6Consumer.create());
        subscribeEventShowLaunchScreen();
        rerunPopUpOnConfigurationChange();
    }

    static void _lambda$new$2(Map item) {
        Logger.d(TAG, "load " + item.get("banner_id"));
    }

    // A repeated banner_id replaces the earlier item.
    static void _lambda$new$3(LaunchScreenManager manager, Map item) {
        manager.configs.put((String) item.get("banner_id"), item);
    }

    // Reports the item loaded as soon as it arrives, under its banner_id and type.
    static void _lambda$new$4(Map item) {
        SmartAdLoader.notifyLoaded((String) item.get("banner_id"), (String) item.get("type"), AD_KIND);
    }

    static void _lambda$new$5(Map item) {
        Logger.d(TAG, "ready " + item.get("banner_id"));
    }

    static void _lambda$new$6(Throwable error) {
        Logger.e(TAG, error);
    }

    /** Publishes item_shown for the popup on the screen. */
    static void lsShow() {
        // take(1) reads the popup that _lambda$subscribeEventShowLaunchScreen$70 stored just
        // before, so item_shown refers to the current show.
        popupWindow.take(1).subscribe(LsShow7Consumer.create());
    }

    static void _lambda$lsShow$7(PopupWindow popup) {
        Rx.publish("item_shown", TAG, itemEvent());
    }

    /** The item's keys for item_shown and item_closed. */
    private static Object[] itemEvent() {
        // Called from lsShow and from the close chain, both of which run after a show has set this
        // map.
        Map<String, Object> item = shownItem.getValue();
        Map<String, String> analyticData = new HashMap<>();
        analyticData.put("ad_type", String.valueOf(item.get("type")));
        analyticData.put("smartads_behaviour", behaviourVersion);
        // Alternating keys and values. For banner_id b1 with an empty item type this gives
        // banner_id b1, type launch_screen, ad_kind launch_screen, and analytic_data holding
        // ad_type launch_screen and the behaviour version.
        return new Object[]{"banner_id", item.get("banner_id"), "type", item.get("type"), "ad_kind", AD_KIND,
                "analytic_data", analyticData};
    }

    /**
     * Closes the popup on the first close request of this show: the maximum time, the flow moving
     * on or a failed config update (a message that comes while the popup is up).
     */
    static void lsClose() {
        // Picks the reason only: whichever comes first, a later flow item or a config failure, is
        // pushed to closeRequests. switchMap follows only the newest Flow. takeUntil(closed) ends
        // the chain when the show closed another way, such as by the max timer.
        Observable.merge(
                getFlow().doOnNext(LsClose8Consumer.create()).switchMap(LsClose10Function.create()),
                getConfigManager().flatMap(LsClose11Function.create()).doOnNext(LsClose12Consumer.create()))
                .takeUntil(closed)
                .take(1)
                .doOnNext(LsClose13Consumer.create())
                .subscribe(LsClose14Consumer.create(), LsClose15Consumer.create(), LsClose16Action.create());

        // Acts on the first reason from any source, on the main thread. It reads currentTime for
        // the log and goes on only while the popup is showing. It then dismisses the popup and
        // publishes item_closed with the current activity.
        closeRequests
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(request -> Observable.zip(currentTime.take(1),
                        popupWindow.take(1).map(LsClose17Function.create()), LsClose18BiFunction.create()))
                .filter(showing -> (Boolean) showing)
                .flatMap(showing -> popupWindow.take(1))
                .map(LsClose19Function.create())
                .flatMap(dismissed -> activity.take(1))
                .map(LsClose21Function.create())
                .subscribe(LsClose22Consumer.create());
    }

    static void _lambda$lsClose$8(Flow flow) {
        Logger.d(TAG, "close on the flow's next item");
    }

    /** The flow's items after the current one. */
    static Observable<FlowItem> _lambda$lsClose$10(Flow flow) {
        return flow.currentFlow().skip(1).doOnNext(Null9Consumer.create());
    }

    static void _lambda$null$9(FlowItem item) {
        Logger.d(TAG, "flow moved on to " + item.getId());
    }

    /** Config update failures from now on (the last one, replayed at once, is skipped). */
    static Observable<String> _lambda$lsClose$11(ConfigManager configManager) {
        // The skip is by time: every failure within the first 100 ms after subscription is
        // dropped, not only the replayed one.
        return configManager.errorUpdateConfig().skip(INTERVAL, TimeUnit.MILLISECONDS);
    }

    static void _lambda$lsClose$12(String message) {
        Logger.d(TAG, "config update failed: " + message);
    }

    static void _lambda$lsClose$13(Object reason) {
        Logger.d(TAG, "close: " + reason);
    }

    static void _lambda$lsClose$14(Object reason) {
        // Hands the reason to lsClose's second chain; _lambda$popupMaxTimer$46 feeds the same
        // subject with max_time.
        closeRequests.onNext(reason);
    }

    static void _lambda$lsClose$15(Throwable error) {
        Logger.e(TAG, error);
    }

    static void _lambda$lsClose$16() {
        Logger.v(TAG, "close triggers done");
    }

    static Boolean _lambda$lsClose$17(PopupWindow popup) {
        return popup.isShowing();
    }

    // Only showing is passed on; elapsed serves the log alone.
    static Boolean _lambda$lsClose$18(Long elapsed, Boolean showing) {
        Logger.d(TAG, "shown for " + elapsed + " ms");
        return showing;
    }

    static PopupWindow _lambda$lsClose$19(PopupWindow popup) {
        // Dismissing does not publish item_closed itself; that follows once the activity is
        // fetched.
        popup.dismiss();
        return popup;
    }

    /** The popup is gone: item_closed. */
    static Activity _lambda$lsClose$21(Activity current) {
        // A zip of two single values fires exactly once, so item_closed is published once before
        // the activity is returned.
        Observable.just(current)
                .zipWith(Observable.just(true), Null20BiFunction.create())
                .subscribe();
        return current;
    }

    static Activity _lambda$null$20(Activity current, Boolean dismissed) {
        // This is the item_closed that closed reacts to: it resets currentTime, starts lsFinish,
        // disposes the progress observer and stops the triggers.
        Rx.publish("item_closed", TAG, itemEvent());
        return current;
    }

    static void _lambda$lsClose$22(Object current) {
        Logger.d(TAG, "closed over " + current);
    }

    /** With no follow-up event in the banner space, the launch screen just closes. */
    static void lsNoEventCondition() {
        // Reads the banner space once at show start; the flag set here is what lsFinish checks
        // after the close.
        getBs().take(1)
                .map(LsNoEventCondition23Function.create())
                .filter(LsNoEventCondition24Predicate.create())
                .doOnNext(LsNoEventCondition25Consumer.create())
                .subscribe(LsNoEventCondition26Consumer.create());
    }

    static Boolean _lambda$lsNoEventCondition$23(BannerSpace bannerSpace) {
        String event = followUpEvent(shownItem.getValue());
        // Example: with no options.event the key sought is launch_screen_offer, and any banner
        // space event with that key makes this true.
        return bannerSpace.getBannerSpaceEventList().stream().anyMatch(e -> event.equals(e.getEventKey()));
    }

    static boolean _lambda$lsNoEventCondition$24(Boolean hasFollowUp) {
        // Only a banner space lacking the follow-up event goes on to set the flag.
        return !hasFollowUp;
    }

    static void _lambda$lsNoEventCondition$25(Boolean hasFollowUp) {
        Logger.d(TAG, "no follow-up event in the banner space");
    }

    static void _lambda$lsNoEventCondition$26(Boolean hasFollowUp) {
        // The map is this show's own copy, so the flag lasts for this show only and the next show
        // starts without it.
        shownItem.getValue().put("no_follow_up", true);
    }

    private static String followUpEvent(Map<String, Object> item) {
        Object options = item.get("options");
        Object event = options instanceof Map ? ((Map) options).get("event") : null;
        // Example: an options map holding event x gives x; options missing, not a map, or with a
        // non-string event give launch_screen_offer.
        return event instanceof String ? (String) event : DEFAULT_EVENT;
    }

    /** After the close: the follow-up event, then the start offer it leads to. */
    static void lsFinish() {
        // Skipped when lsNoEventCondition flagged the item; otherwise the follow-up event name
        // goes out as analytic_inner_log_event.
        shownItem.take(1)
                .filter(item -> !item.containsKey("no_follow_up"))
                .map(LsFinish27Function.create())
                .filter(LsFinish28Predicate.create())
                .map(LsFinish29Function.create())
                .doOnNext(LsFinish30Consumer.create())
                .subscribe(LsFinish31Consumer.create());

        // Waits at most 10 seconds for the start offer; on timeout the chain gets the string none,
        // which the Map check drops, so only a real item_shown is logged.
        shownItem.take(1)
                .flatMap(LsFinish33Function.create())
                .doOnNext(LsFinish34Consumer.create())
                .filter(LsFinish35Predicate.create())
                .doOnNext(LsFinish36Consumer.create())
                .subscribe(LsFinish37Consumer.create(), LsFinish38Consumer.create());

        activity.take(1).subscribe(LsFinish39Consumer.create());
    }

    static Object _lambda$lsFinish$27(Map item) {
        Object options = item.get("options");
        // A missing options becomes an empty map, so _lambda$lsFinish$29 falls back to
        // launch_screen_offer.
        return options == null ? new HashMap<>() : options;
    }

    static boolean _lambda$lsFinish$28(Object options) {
        // Options of another type, a string for instance, publish no follow-up event at all.
        return options instanceof Map;
    }

    static String _lambda$lsFinish$29(Object options) {
        Object event = ((Map) options).get("event");
        return event instanceof String ? (String) event : DEFAULT_EVENT;
    }

    static void _lambda$lsFinish$30(String event) {
        Logger.d(TAG, "follow-up event " + event);
    }

    static void _lambda$lsFinish$31(String event) {
        Rx.publish("analytic_inner_log_event", TAG, "event_name", event);
    }

    /** The next fullscreen item shown, or the end of the wait for it. */
    static Observable _lambda$lsFinish$33(Map item) {
        // The filter excludes launch_screen items, so only another kind of item ends the wait
        // early.
        return Rx.subscribe("item_shown")
                .filter(Null32Predicate.create())
                .take(1)
                .cast(Object.class)
                .timeout(START_OFFER_WAIT, TimeUnit.SECONDS, Observable.just((Object) "none"));
    }

    static boolean _lambda$null$32(Map shown) {
        return !AD_KIND.equals(shown.get("ad_kind"));
    }

    static void _lambda$lsFinish$34(Object shown) {
        Logger.d(TAG, "after the launch screen: " + shown);
    }

    static boolean _lambda$lsFinish$35(Object shown) {
        return shown instanceof Map;
    }

    static void _lambda$lsFinish$36(Object shown) {
        Logger.d(TAG, "start offer shown: " + ((Map) shown).get("banner_id"));
    }

    static void _lambda$lsFinish$37(Object shown) {
        Logger.v(TAG, "launch screen finished");
    }

    static void _lambda$lsFinish$38(Throwable error) {
        Logger.e(TAG, error);
    }

    /** The popup hid the system bars of the activity: they come back. */
    static void _lambda$lsFinish$39(Activity current) {
        current.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Closes the popup once the progress has reached the item's maximum time, checked at each
     * tick and on each return to the foreground.
     */
    static void popupMaxTimer() {
        // currentTime replays its value at once, so a show whose maximum is 0 closes on
        // subscription. onForeground re-checks the stored time when the app comes back, since
        // ticks stop while paused. takeUntil(closed) comes before take(1), so a show closed
        // another way never reaches the max-time steps.
        Observable.merge(
                currentTime.doOnNext(PopupMaxTimer38Consumer.create()),
                ComponentCallback.onForeground.withLatestFrom(currentTime, PopupMaxTimer39BiFunction.create()))
                .takeUntil(closed)
                .map(PopupMaxTimer40Function.create())
                .filter(PopupMaxTimer41Predicate.create())
                .take(1)
                .doOnNext(PopupMaxTimer42Consumer.create())
                .doOnNext(PopupMaxTimer43Consumer.create())
                .subscribe(PopupMaxTimer44Consumer.create(), PopupMaxTimer45Consumer.create());
    }

    static void _lambda$popupMaxTimer$40(Long elapsed) {
        Logger.v(TAG, "elapsed " + elapsed);
    }

    static Long _lambda$popupMaxTimer$41(Object foreground, Long elapsed) {
        // Only the stored time matters; the foreground event merely triggers the check.
        return elapsed;
    }

    /** The time left, in ms. */
    static Long _lambda$popupMaxTimer$42(Long elapsed) {
        // Example: duration_time 3 gives 3000 ms; at 2900 ms elapsed 100 remain, and at 3000 ms 0
        // remain, which the next filter lets through.
        return maxTime() - elapsed;
    }

    static boolean _lambda$popupMaxTimer$43(Long remaining) {
        return remaining <= 0;
    }

    static void _lambda$popupMaxTimer$44(Long remaining) {
        Logger.d(TAG, "maximum time reached");
    }

    static void _lambda$popupMaxTimer$45(Long remaining) {
        setMaxProgressOnTimerInterrupt();
    }

    static void _lambda$popupMaxTimer$46(Long remaining) {
        // The max_time reason takes the same closeRequests path as the flow and config triggers.
        closeRequests.onNext("max_time");
    }

    static void _lambda$popupMaxTimer$47(Throwable error) {
        Logger.e(TAG, error);
    }

    /** The item's options.duration_time in ms. */
    static long maxTime() {
        Object options = shownItem.getValue().get("options");
        Object duration = options instanceof Map ? ((Map) options).get("duration_time") : null;
        // Example: duration_time 5 gives 5000, 2.5 gives 2000 through longValue(), and a missing
        // or non-number value gives 3000; the progress bar maximum uses the same milliseconds.
        return TimeUnit.SECONDS.toMillis(duration instanceof Number ? ((Number) duration).longValue() : DEFAULT_DURATION);
    }

    /** A configuration change shows the popup again on the activity of the new configuration. */
    static void rerunPopUpOnConfigurationChange() {
        // Acts only while the popup is showing; that check runs on the main thread, after
        // observeOn.
        Rx.subscribe(ComponentCallback.CONFIGURATION_CHANGED)
                .map(RerunPopUpOnConfigurationChange46Function.create())
                .doOnNext(RerunPopUpOnConfigurationChange47Consumer.create())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(configuration -> popupWindow.hasValue() && popupWindow.getValue().isShowing())
                .map(RerunPopUpOnConfigurationChange48Function.create())
                .doOnNext(RerunPopUpOnConfigurationChange49Consumer.create())
                .doOnNext(RerunPopUpOnConfigurationChange50Consumer.create())
                .subscribe(RerunPopUpOnConfigurationChange51Consumer.create(), RerunPopUpOnConfigurationChange52Consumer.create());
    }

    static Configuration _lambda$rerunPopUpOnConfigurationChange$48(Map event) {
        return (Configuration) event.get("value");
    }

    static void _lambda$rerunPopUpOnConfigurationChange$49(Configuration configuration) {
        Logger.d(TAG, "configuration changed: " + configuration);
    }

    static Activity _lambda$rerunPopUpOnConfigurationChange$50(Configuration configuration) {
        // Takes whatever activity the activity subject holds at that moment, normally the one of
        // the new configuration.
        return activity.getValue();
    }

    static void _lambda$rerunPopUpOnConfigurationChange$51(Activity current) {
        // The same PopupWindow is shown again, so it is dismissed first; this dismiss publishes no
        // item_closed, so the show's timers and close triggers keep running.
        popupWindow.getValue().dismiss();
    }

    static void _lambda$rerunPopUpOnConfigurationChange$52(Activity current) {
        showPopup(current);
    }

    static void _lambda$rerunPopUpOnConfigurationChange$53(Activity current) {
        Logger.d(TAG, "launch screen shown again on " + current);
    }

    static void _lambda$rerunPopUpOnConfigurationChange$54(Throwable error) {
        Logger.e(TAG, error);
    }

    /** Fills the progress bar when the time is up. */
    static void setMaxProgressOnTimerInterrupt() {
        // Runs on the main thread because it touches the view; it also fills a bar left short,
        // e.g. at duration_time 0 when no tick has run.
        popupWindow.take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .map(SetMaxProgressOnTimerInterrupt53Function.create())
                .doOnNext(SetMaxProgressOnTimerInterrupt54Consumer.create())
                .subscribe(SetMaxProgressOnTimerInterrupt55Consumer.create(), SetMaxProgressOnTimerInterrupt56Consumer.create());
    }

    static Object _lambda$setMaxProgressOnTimerInterrupt$55(PopupWindow popup) {
        return popup.getContentView().findViewById(R.id.progressbar);
    }

    // getMax() is maxTime() in ms, set when the popup was built.
    static void _lambda$setMaxProgressOnTimerInterrupt$56(Object progressBar) {
        ((ProgressBar) progressBar).setProgress(((ProgressBar) progressBar).getMax());
    }

    static void _lambda$setMaxProgressOnTimerInterrupt$57(Object progressBar) {
        Logger.v(TAG, "progress full");
    }

    static void _lambda$setMaxProgressOnTimerInterrupt$58(Throwable error) {
        Logger.e(TAG, error);
    }

    /** Shows the popup over the activity, once the activity's window can hold it. */
    static void showPopup(Activity current) {
        // Uses whatever popup popupWindow holds, so a new show must store its popup first; the
        // configuration-change path reuses the popup as it is.
        popupWindow.take(1)
                .doOnNext(ShowPopup59Consumer.create(current))
                .subscribe(ShowPopup60Consumer.create(current));
    }

    static void _lambda$showPopup$59(Activity current, PopupWindow popup) {
        popup.getContentView().setSystemUiVisibility(current.getWindow().getAttributes().flags);
    }

    static void _lambda$showPopup$60(Activity current, PopupWindow popup) {
        View root = current.getWindow().getDecorView().getRootView();
        // post() runs the call later on the main thread, after the root view's pending work.
        root.post(() -> popup.showAtLocation(root, Gravity.CENTER, 0, 0));
    }

    void subscribeEventShowLaunchScreen() {
        // On every launch_screen close, currentTime goes back to 0 and lsFinish runs.
        closed.doOnNext(SubscribeEventShowLaunchScreen61Consumer.create())
                .doOnNext(SubscribeEventShowLaunchScreen62Consumer.create())
                .subscribe(SubscribeEventShowLaunchScreen63Consumer.create(), SubscribeEventShowLaunchScreen64Consumer.create());

        // Both chains below subscribe to this separately, so every matching event reaches both.
        Observable<Map<String, Object>> show = Rx.subscribe("show").filter(SubscribeEventShowLaunchScreen65Predicate.create());

        // Item and time are set before observeOn, so they are in place when the popup step reads
        // maxTime().
        show.doOnNext(SubscribeEventShowLaunchScreen66Consumer.create())
                .doOnNext(SubscribeEventShowLaunchScreen67Consumer.create())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SubscribeEventShowLaunchScreen68Function.create())
                .filter(SubscribeEventShowLaunchScreen69Predicate.create())
                .doOnNext(SubscribeEventShowLaunchScreen70Consumer.create())
                .subscribe(SubscribeEventShowLaunchScreen71Consumer.create(), SubscribeEventShowLaunchScreen72Consumer.create());

        // The progress chain creates a new observer per show; flatMap keeps the wait for this
        // show's close alive until it disposes the observer.
        show.observeOn(AndroidSchedulers.mainThread())
                .map(SubscribeEventShowLaunchScreen73Function.create(this))
                .doOnNext(SubscribeEventShowLaunchScreen74Consumer.create())
                .flatMap(SubscribeEventShowLaunchScreen76Function.create())
                .subscribe();
    }

    static void _lambda$subscribeEventShowLaunchScreen$61(Map closedItem) {
        Logger.d(TAG, "closed " + closedItem.get("banner_id"));
    }

    static void _lambda$subscribeEventShowLaunchScreen$62(Map closedItem) {
        currentTime.onNext(0L);
    }

    static void _lambda$subscribeEventShowLaunchScreen$63(Map closedItem) {
        lsFinish();
    }

    static void _lambda$subscribeEventShowLaunchScreen$64(Throwable error) {
        Wrapper.ecoErrorSend(TAG, error);
    }

    static boolean _lambda$subscribeEventShowLaunchScreen$65(Map event) {
        Object item = event.get("value");
        // Only IContentItem values whose arguments carry ad_kind launch_screen start a show;
        // anything else on show is ignored.
        return item instanceof IContentItem && AD_KIND.equals(((IContentItem) item).arguments().get("ad_kind"));
    }

    static void _lambda$subscribeEventShowLaunchScreen$66(Map event) {
        IContentItem item = (IContentItem) event.get("value");
        // Copied so that keys added later, such as no_follow_up, stay out of the item's own
        // arguments.
        Map<String, Object> args = new HashMap<>(item.arguments());
        args.put("banner_id", item.id());
        // Example: an item with an empty type is reported as type launch_screen.
        args.put("type", item.type().isEmpty() ? AD_KIND : item.type());
        shownItem.onNext(args);
        currentTime.onNext(0L);
    }

    static void _lambda$subscribeEventShowLaunchScreen$67(Map event) {
        Logger.d(TAG, "show " + shownItem.getValue().get("banner_id"));
    }

    static PopupWindow _lambda$subscribeEventShowLaunchScreen$68(Map event) {
        // The bar's maximum comes from maxTime() in ms; with 3 s it runs from 0 to 3000 in steps
        // of 100.
        View view = LayoutInflater.from(activity.getValue()).inflate(R.layout.launchscreen, null);
        ((ProgressBar) view.findViewById(R.id.progressbar)).setMax((int) maxTime());
        return new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    static boolean _lambda$subscribeEventShowLaunchScreen$69(PopupWindow popup) {
        // A show while a popup is already up keeps the old popup; the new one is dropped, and no
        // second set of triggers starts.
        return !(popupWindow.hasValue() && popupWindow.getValue().isShowing());
    }

    static void _lambda$subscribeEventShowLaunchScreen$70(PopupWindow popup) {
        // Must be stored before _lambda$subscribeEventShowLaunchScreen$71 runs, since showPopup,
        // lsShow and lsClose read popupWindow with take(1).
        popupWindow.onNext(popup);
    }

    static void _lambda$subscribeEventShowLaunchScreen$71(PopupWindow popup) {
        // Order: show the popup, publish item_shown, arm the close triggers and the banner space
        // check, then the max timer, which may close at once when the maximum is 0.
        showPopup(activity.getValue());
        lsShow();
        lsClose();
        lsNoEventCondition();
        popupMaxTimer();
    }

    static void _lambda$subscribeEventShowLaunchScreen$72(Throwable error) {
        Wrapper.ecoErrorSend(TAG, error);
    }

    /** The progress observer of this show. */
    static LaunchScreenManager$2 _lambda$subscribeEventShowLaunchScreen$73(LaunchScreenManager manager, Map event) {
        // A fresh observer per show, so disposing it at this show's close leaves any later
        // observer alone.
        return new LaunchScreenManager$2();
    }

    static void _lambda$subscribeEventShowLaunchScreen$74(LaunchScreenManager$2 subscriber) {
        intervalHandler(INTERVAL).subscribe(subscriber);
    }

    /** The observer ends with the show. */
    static Observable _lambda$subscribeEventShowLaunchScreen$76(LaunchScreenManager$2 subscriber) {
        // Waits for the first launch_screen item_closed after this show, then disposes the
        // observer, stopping the ticks and any wait for a resume.
        return closed.take(1).doOnNext(Null75Consumer.create(subscriber));
    }

    static void _lambda$null$75(LaunchScreenManager$2 subscriber, Map closedItem) {
        subscriber.dispose();
    }

    /** The elapsed time of the show, every interval ms, until the activity pauses. */
    static Observable<Long> intervalHandler(long interval) {
        // takeUntil(onPaused) completes the stream at the first pause, which LaunchScreenManager$2
        // takes as the signal to wait for the next resume.
        return Observable.interval(interval, TimeUnit.MILLISECONDS)
                .map(IntervalHandler77Function.create(interval))
                .doOnNext(IntervalHandler78Consumer.create())
                .takeUntil(ActivityCallback.onPaused.doOnNext(IntervalHandler79Consumer.create()))
                .doOnNext(IntervalHandler80Consumer.create())
                .doOnNext(IntervalHandler81Consumer.create());
    }

    static Long _lambda$intervalHandler$77(long interval, Long tick) {
        // Adds to the stored time rather than using the tick index, so an interval restarted after
        // a pause goes on; e.g. paused at 1200 ms, the next tick gives 1300.
        return currentTime.getValue() + interval;
    }

    static void _lambda$intervalHandler$78(Long elapsed) {
        // popupMaxTimer watches this written value to decide when the maximum is reached.
        currentTime.onNext(elapsed);
    }

    static void _lambda$intervalHandler$79(Activity paused) {
        Logger.d(TAG, "progress paused");
    }

    static void _lambda$intervalHandler$80(Long elapsed) {
        Logger.v(TAG, "progress " + elapsed);
    }

    static void _lambda$intervalHandler$81(Long elapsed) {
        // Values are multiples of 100 starting from 0, so every tenth tick logs a whole second,
        // e.g. 1000 as 1 s.
        if (elapsed % 1000 == 0) {
            Logger.d(TAG, "launch screen " + elapsed / 1000 + " s");
        }
    }
}
