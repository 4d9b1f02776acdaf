/*
 * Shows one banner at a time, either added into a host ViewGroup or shown in a shared PopupWindow,
 * and closes it on the first of several triggers. Each presentBanner call first fires innerDismiss
 * to close the previous banner, positions the banner and its cross button from the options in
 * paramsMap, publishes "item_shown", and then pushes the layout into a subject. The constructor's
 * pipeline pairs each layout with a fresh abort subject, starts a stopper that closes the banner
 * on activity stop, refresh timer, dismiss event or load failure, and switches to a resumer that
 * asks for a reload when a matching activity resumes.
 */
package com.obrinex.standardbannerbase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.obrinex.rxbase.ActivityCallback;
import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.utils.Logger;
import com.obrinex.utils.Views;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class BannerPresenter {
    private static final String TAG = "eco-standard-base-presenter";
    /**
     * Values the stopper maps each close trigger to; closeBanner publishes "reload_standard" only
     * for SHOULD_RELOAD, which the timer and item_failed triggers produce.
     */
    private static final boolean SHOULD_RELOAD = true;
    private static final boolean SHOULD_NOT_RELOAD = false;
    /**
     * Created lazily by getInstance; the constructor's subscription lives as long as this
     * instance.
     */
    private static BannerPresenter instance;
    /**
     * Every presented layout passes through here into the constructor pipeline, and each new
     * emission makes switchMap drop the previous banner's resumer.
     */
    private PublishSubject<SubstrateLayout> substrateLayout = PublishSubject.create();
    /**
     * One popup is reused for every popup banner, so showing or closing affects whichever banner
     * it currently holds.
     */
    private final PopupWindow popupWindow = new PopupWindow();
    /**
     * Fired at the start of each presentBanner; the stopper of the banner currently shown listens
     * to it and closes that banner without a reload.
     */
    private final PublishSubject<Boolean> innerDismiss = PublishSubject.create();
    // layout rules compared when checking whether the cross button and the banner share a position
    private static final List<Integer> INTEGER_LIST = new ArrayList<Integer>() {{
        add(RelativeLayout.ALIGN_PARENT_LEFT);
        add(RelativeLayout.ALIGN_PARENT_RIGHT);
    }};

    /**
     * The stopper runs in doOnNext before switchMap subscribes the resumer, so both share the same
     * abort subject from createPair; all of it runs on the main thread.
     */
    private BannerPresenter() {
        // resume and pause controller
        substrateLayout.observeOn(AndroidSchedulers.mainThread())
                .map(BannerPresenter::createPair)
                .doOnNext(pair -> stopper(pair.first, pair.second))
                .switchMap(pair -> resumer(pair.first, pair.second))
                .subscribe();
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static BannerPresenter getInstance() {
        if (instance == null) {
            instance = new BannerPresenter();
        }
        return instance;
    }

    /**
     * Gives each banner its own abort subject; declared with throws Exception so it fits RxJava's
     * Function as a method reference.
     */
    static Pair<SubstrateLayout, PublishSubject<Boolean>> createPair(SubstrateLayout substrateLayout) throws Exception {
        return Pair.create(substrateLayout, PublishSubject.<Boolean>create());
    }

    /**
     * Returns false without showing anything when the host's context is not this activity or the
     * layout is null.
     */
    boolean presentBanner(Activity activity,
                          SubstrateLayout substrateLayout,
                          ViewGroup parentViewGroup,
                          Map<String, Object> paramsMap) {

        if (!(activity.equals(parentViewGroup.getContext()))) {
            Logger.e(TAG, "View Controller context is not a context of the current activity");
            return false;
        }

        // An instanceof test on a value of the declared type fails only for null, so this acts as
        // a null check.
        if (!(substrateLayout instanceof SubstrateLayout)) {
            Logger.e(TAG, "Content View is not valid");
            return false;
        }

        // Fired before the new layout reaches the pipeline, so only the previous banner's stopper
        // receives it; the new stopper is not subscribed yet.
        innerDismiss.onNext(true);
        applyParams(activity, substrateLayout, paramsMap);

        // Detaches the layout from any earlier parent first, since addView throws if the child
        // already has one.
        Views.removeFromParent(substrateLayout);
        parentViewGroup.addView(substrateLayout);
        Rx.publish("item_shown", TAG,
                "banner_id", substrateLayout.getBannerId(),
                "type", substrateLayout.getType(),
                "ad_kind", substrateLayout.getAdKind(),
                "analytic_data", substrateLayout.getAnalyticData()
        );
        // Starts the stopper and resumer for this banner.
        this.substrateLayout.onNext(substrateLayout);

        return true;
    }

    /**
     * Popup variant: the context must be the activity object itself, since it is later cast to
     * Activity; a mismatch returns false without logging.
     */
    boolean presentBanner(Activity activity,
                          SubstrateLayout substrateLayout,
                          Context context,
                          Map<String, Object> paramsMap) {

        if (!(activity.equals(context))) return false;

        if (!(substrateLayout instanceof SubstrateLayout)) {
            Logger.e(TAG, "Content View is not valid");
            return false;
        }

        innerDismiss.onNext(true);
        Logger.e(TAG, "popupWindow.setContentView(substrateLayout)");
        popupWindow.setContentView(substrateLayout);
        applyParams(context, substrateLayout, paramsMap);

        Views.removeFromParent(substrateLayout);

        // Read after applyParams, which may have replaced the layout params; the layout must
        // already have non-null layout params here.
        int standardWidth = substrateLayout.getLayoutParams().width;
        int standardHeight = substrateLayout.getLayoutParams().height;

        popupWindow.setWidth(standardWidth);
        popupWindow.setHeight(standardHeight);


        // The popup is shown only when paramsMap contains "view_options".
        applyPopupParams(((Activity) context), paramsMap);

        Rx.publish("item_shown", TAG,
                "banner_id", substrateLayout.getBannerId(),
                "type", substrateLayout.getType(),
                "ad_kind", substrateLayout.getAdKind(),
                "analytic_data", substrateLayout.getAnalyticData()
        );
        this.substrateLayout.onNext(substrateLayout);

        return true;
    }

    /**
     * Returning early also skips showAtLocation, so without "view_options" the popup is configured
     * but never shown.
     */
    private void applyPopupParams(Activity activity, Map<String, Object> viewOptions) {
        if (!viewOptions.containsKey("view_options")) return;

        Map<String, String> map = (Map<String, String>) viewOptions.get("view_options");
        String position = map.get("position");

        int viewHorizontalPosition = ViewUtils.parseHorizontalGravity(position);
        int viewVerticalPosition = ViewUtils.parseVerticalGravity(position);

        popupWindow.getContentView().setSystemUiVisibility(
                (activity
                        .getWindow()
                        .getAttributes()
                        .flags));

        // Horizontal and vertical gravity are ORed into one value and the offsets are zero, so
        // placement comes from gravity alone, relative to the activity's root view.
        popupWindow.showAtLocation(activity.getWindow().getDecorView().getRootView(), viewHorizontalPosition | viewVerticalPosition, 0, 0);
    }

    /**
     * Cross options run before view options, and the fit check comes last so it sees the final
     * positions and the final width of the cross area.
     */
    private void applyParams(Context context, SubstrateLayout substrateLayout, Map<String, Object> paramsMap) {
        View adView = substrateLayout.getBannerView();
        RelativeLayout closeButtonArea = substrateLayout.getCrossButtonArea();
        View closeButton = substrateLayout.getCrossButton();

        applyCrossOptions(closeButton, closeButtonArea, adView, paramsMap, substrateLayout);
        applyViewOptions(substrateLayout, adView, closeButtonArea, paramsMap);

        // Both views must carry RelativeLayout.LayoutParams or these casts throw
        // ClassCastException.
        int[] closeButtonRules = ((RelativeLayout.LayoutParams) closeButton.getLayoutParams()).getRules();
        int[] adViewRules = ((RelativeLayout.LayoutParams) adView.getLayoutParams()).getRules();

        ViewUtils.setCrossInvisibleIfNotFits(
                context,
                closeButton,
                closeButtonArea.getLayoutParams().width,
                areViewsInSamePosition(closeButtonRules, adViewRules)
        );
    }

    /**
     * Every key of "cross_options" is optional; without the map nothing changes, not even the
     * default cross placement.
     */
    private void applyCrossOptions(View closeButton,
                                   RelativeLayout closeButtonArea,
                                   View adView,
                                   Map<String, Object> viewOptions,
                                   RelativeLayout substrateLayout) {

        if (!viewOptions.containsKey("cross_options")) return;

        Map<String, Object> map = (Map<String, Object>) viewOptions.get("cross_options");

        if (map.containsKey("position")) {
            String position = (String) map.get("position");
            RelativeLayout.LayoutParams crossButtonLayoutParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();

            int horizontalPosition = ViewUtils.parseCrossHorizontalPosition(position);
            int verticalPosition = ViewUtils.parseCrossVerticalPosition(position);

            crossButtonLayoutParams = ViewUtils.applyCrossPosition(crossButtonLayoutParams, horizontalPosition, verticalPosition);
            closeButton.setLayoutParams(crossButtonLayoutParams);
        }

        if (map.containsKey("is_active")) {
            // The value must be an Integer; 1 makes the cross active and any other number
            // inactive, and a null value throws on unboxing.
            int isActiveInt = (int) map.get("is_active");
            int visibility = ViewUtils.applyCrossIsActive(isActiveInt == 1);
            closeButton.setVisibility(visibility);
        }

        // "default_close_button_position" counts as true when absent; when present it must be a
        // Boolean.
        ViewUtils.applyCrossDefaultPosition(
                closeButtonArea,
                adView,
                !(map.containsKey("default_close_button_position"))
                        || (boolean) map.get("default_close_button_position"),
                substrateLayout,
                closeButton
        );
    }

    /**
     * One "position" string drives the substrate, the ad view and the cross area together, so they
     * stay aligned to the same side.
     */
    private void applyViewOptions(RelativeLayout substrateLayout,
                                  View adView,
                                  RelativeLayout closeButtonArea,
                                  Map<String, Object> viewOptions) {
        if (!viewOptions.containsKey("view_options")) return;

        Map<String, String> map = (Map<String, String>) viewOptions.get("view_options");
        String positionString = map.get("position");

        int viewHorizontalPosition = ViewUtils.parseViewHorizontalPosition(positionString);
        int viewVerticalPosition = ViewUtils.parseViewVerticalPosition(positionString);

        ViewGroup.LayoutParams substrateLayoutParams = substrateLayout.getLayoutParams();
        substrateLayoutParams = ViewUtils.applyViewPositionParams(viewHorizontalPosition, viewVerticalPosition, substrateLayoutParams);
        substrateLayout.setLayoutParams(substrateLayoutParams);

        ViewGroup.LayoutParams adViewLayoutParams = adView.getLayoutParams();
        adViewLayoutParams = ViewUtils.applyViewPositionParams(viewHorizontalPosition, viewVerticalPosition, adViewLayoutParams);
        adView.setLayoutParams(adViewLayoutParams);

        RelativeLayout.LayoutParams crossAreaLayoutParams = (RelativeLayout.LayoutParams) closeButtonArea.getLayoutParams();
        // Derived from the ad view's updated params, so the ad view must be repositioned before
        // this step.
        crossAreaLayoutParams = ViewUtils.applyViewCrossParams(viewHorizontalPosition, viewVerticalPosition, (RelativeLayout.LayoutParams) adView.getLayoutParams(), crossAreaLayoutParams);
        closeButtonArea.setLayoutParams(crossAreaLayoutParams);
    }

    /**
     * Closes the banner once: take(1) keeps the first trigger, and closeBanner runs with the
     * reload flag that trigger mapped to.
     */
    private synchronized void stopper(SubstrateLayout substrateLayout, PublishSubject<Boolean> abortCondition) {
        Logger.d(TAG, "new stopper");

        // Subscription used only to log abort signals.
        abortCondition.doOnNext(abort -> Logger.d(TAG, "abortCondition")).subscribe();

        // Trigger examples: an onStop of the banner's own activity closes it without firing abort,
        // so its resumer keeps running; a "standard" banner with auto refresh off and interval 30
        // closes after 30 seconds with reload; "dismiss_standard" or innerDismiss closes without
        // reload; an "item_failed" event whose banner_id equals this banner's closes with reload.
        // The timer is moved to the main thread before it fires abort and closes the view.
        Observable
                .mergeArray(
                        ActivityCallback.onStop.filter(
                                activity -> activity.equals(substrateLayout.getContext())
                        ).doOnNext(
                                activity -> Logger.d(TAG, "item closed by stop")
                        ).map(
                                value -> SHOULD_NOT_RELOAD
                        ),
                        Observable.just(substrateLayout.getBannerRefreshInterval())
                                .filter(interval -> substrateLayout.getType().equals("standard"))
                                .filter(interval -> !substrateLayout.isAutoRefresh())
                                .filter(interval -> interval > 0)
                                .switchMap(intervalSeconds -> Observable.timer(intervalSeconds, TimeUnit.SECONDS))
                                .doOnNext(
                                        value -> Logger.d(TAG, "item closed by timer")
                                ).observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(
                                        value -> abortCondition.onNext(true)
                                ).map(
                                value -> SHOULD_RELOAD
                        ),
                        Observable.merge(
                                Rx.subscribe("dismiss_standard"),
                                innerDismiss
                        ).doOnNext(
                                value -> Logger.d(TAG, "item closed by event")
                        ).doOnNext(
                                value -> abortCondition.onNext(true)
                        ).map(
                                value -> SHOULD_NOT_RELOAD
                        ),
                        Rx.subscribe("item_failed").filter(
                                (kv) -> substrateLayout.getBannerId().equals(((Map<String, Object>) kv).get("banner_id"))
                        ).doOnNext(
                                value -> Logger.d(TAG, "item closed by error")
                        ).doOnNext(
                                value -> abortCondition.onNext(true)
                        ).map(
                                value -> SHOULD_RELOAD
                        ))
                .take(1)
                .cast(Boolean.class)
                .doOnNext(shouldReload -> closeBanner(substrateLayout, shouldReload))
                .subscribe(
                        c -> Logger.d(TAG, "stopper task has been completed"),
                        e -> Wrapper.ecoErrorSend(TAG, e)
                );
    }

    /**
     * Each call adds one subscription to ActivityCallback.onResumed that lasts as long as the
     * returned stream. The returned stream emits a "reload_standard" event every time an activity
     * of the same class as the banner's context resumes, until abortCondition fires. Classes are
     * compared by canonical name, so a different instance of the same activity class also matches.
     */
    private synchronized Observable<Activity> resumer(SubstrateLayout substrateLayout, PublishSubject<Boolean> abortCondition) {
        // Relays each resumed activity from ActivityCallback.onResumed into the returned stream.
        BehaviorSubject<Activity> lastResumed = BehaviorSubject.create();
        // Subscribed eagerly and disposed in doFinally, which runs when the stream ends by abort
        // or when switchMap moves to the next banner.
        Disposable resumedSubscription = ActivityCallback.onResumed.doOnNext(activity -> lastResumed.onNext(activity)).subscribe(activity -> {
        }, e -> Wrapper.ecoErrorSend(TAG, e));

        // For example, after an onStop close, returning to an activity of the same class publishes
        // "reload_standard" with this banner's id; after a timer, dismiss or failure close, abort
        // has already ended this stream.
        return lastResumed
                .filter(activity -> activity.getClass().getCanonicalName().equals(substrateLayout.getContext().getClass().getCanonicalName()))
                .doOnNext(activity -> Logger.d(TAG, "lastResumed same"))
                .doOnNext(activity -> Logger.d(TAG, "item resumed"))
                .filter(activity -> activity.getClass().getCanonicalName().equals(substrateLayout.getContext().getClass().getCanonicalName()))
                .doOnNext(activity -> Rx.publish("reload_standard", TAG,
                        "banner_id", substrateLayout.getBannerId()
                ))
                .takeUntil(abortCondition)
                .doFinally(resumedSubscription::dispose);
    }

    /**
     * Undoes both presentation paths whichever was used: removes the layout from any parent, then
     * clears and dismisses the shared popup.
     */
    private void closeBanner(SubstrateLayout substrateLayout, Boolean reload) {
        Logger.d(TAG, "closeBanner");
        Views.removeFromParent(substrateLayout);
        popupWindow.setContentView(null);
        popupWindow.dismiss();
        Logger.d(TAG, "close popupWindow");

        Rx.publish("item_closed", TAG,
                "banner_id", substrateLayout.getBannerId(),
                "type", substrateLayout.getType(),
                "ad_kind", substrateLayout.getAdKind(),
                "analytic_data", substrateLayout.getAnalyticData()
        );
        // Only the timer and item_failed paths request a new banner here; stop and dismiss only
        // close.
        if (reload) {
            Rx.publish("reload_standard", TAG,
                    "banner_id", substrateLayout.getBannerId()
            );
        }
    }

    /**
     * Returns true if both views align to the same parent edge; for example, cross and ad view
     * both set ALIGN_PARENT_RIGHT yields true, while left against right yields false.
     */
    private boolean areViewsInSamePosition(int[] closeButtonRules, int[] adViewRules) {
        for (int param : INTEGER_LIST) {
            // getRules() holds RelativeLayout.TRUE, which is -1, for a rule set without an anchor,
            // so both entries must equal -1.
            if (closeButtonRules[param] == adViewRules[param] && closeButtonRules[param] == -1) return true;
        }

        return false;
    }
}
