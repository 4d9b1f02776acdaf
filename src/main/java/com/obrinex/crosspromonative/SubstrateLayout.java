/*
 * Runs a countdown over an ad banner with a progress bar, a text timer and a close view, and keeps
 * it accurate across app background and foreground switches. startCrossTimer pushes a duration in
 * milliseconds into startTimer, and several reactive chains built in the constructor react to it:
 * one ticks and finishes the countdown, one drives progress, one updates the seconds text, and one
 * listens for background/foreground to restart with the time left. The timer, progress bar and
 * close view must be set before startCrossTimer, since the start and finish callbacks touch all
 * three.
 */
package com.obrinex.crosspromonative;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obrinex.adfactory.ui.ProgressTimer;
import com.obrinex.crosspromonative.options.NativeAdOptions;
import com.obrinex.crosspromonative.options.NativeOptionsCluster;
import com.obrinex.crosspromonative.options.NativeTimerOptions;
import com.obrinex.rxbase.ComponentCallback;
import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Views;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SubstrateLayout extends RelativeLayout {

    /**
     * Tick interval in milliseconds; each tick index times PERIOD gives elapsed milliseconds, so
     * every elapsed value is a multiple of 100.
     */
    public final static int PERIOD = 100;
    /**
     * Holds only the background/foreground restart chain; disposing it on finish or close stops a
     * later foreground return from restarting the countdown.
     */
    private final Disposable timerDisposable;
    private String bannerId;
    private WebView banner;

    /**
     * Carries the countdown length in milliseconds; after a background/foreground cycle it carries
     * the remaining time instead, which restarts the tick chain through switchMap.
     */
    private BehaviorSubject<Integer> startTimer = BehaviorSubject.create();

    private ProgressTimer timer;
    private View cross;
    private ProgressBar progressBar;

    private Map<String, String> analyticData;

    private NativeOptionsCluster options;

    public SubstrateLayout(Context context, Map<String, String> analyticData,
                           NativeOptionsCluster options) {
        super(context);

        this.options = options;

        this.analyticData = analyticData;
        bannerId = options.getNativeAdOptions().getBannerId();

        // Latest elapsed milliseconds of the current run. After a background then foreground
        // event, the restart chain reads its latest value and pushes duration minus elapsed, e.g.
        // 5000 minus 2000 gives a new run of 3000.
        BehaviorSubject<Long> currentTimer = BehaviorSubject.create();

        // Infinite background/foreground listener
        timerDisposable = startTimer
            .switchMap(duration ->
                Observable.zip(
                    ComponentCallback.onBackground,
                    ComponentCallback.onForeground, (a, b) -> a)
                    .take(1)
                    .flatMap(a -> currentTimer)
                    .doOnNext(current -> {
                        // Calculate remaining time
                        startTimer.onNext(duration - current.intValue());
                    })
            )
            .subscribe();

        // Each duration shows the timer and progress views and hides the close view, then ticks
        // until the app goes to background. take(1) ends the chain after the first run to reach
        // its duration, e.g. tick 50 reaching 5000.
        startTimer
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(duration -> onTimerStart(options.getTimerOptions().isActive(),
                options.getProgressOptions().isActive()))
            .observeOn(Schedulers.computation())
            .switchMap(duration ->
                Observable
                    .interval(PERIOD, TimeUnit.MILLISECONDS)
                    .takeUntil(ComponentCallback.onBackground)
                    .map(tick -> tick * PERIOD)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(currentTimer::onNext)
                    .filter(tick -> tick >= duration)
            )
            // Timer finished
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(tick -> onTimerFinish(options.getNativeCrossOptions().isActive()))
            .subscribe();

        // The first duration fixes the bar maximum; later restarts only change the latest
        // startTimer value paired with each tick.
        startTimer
            .take(1)
            .doOnNext(this::setMax)
            .switchMap(duration -> currentTimer
                .withLatestFrom(
                    startTimer,
                    (tick, newDuration) -> Pair.create(tick, newDuration))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(pair -> setProgress(duration, pair)))
            .subscribe();

        // Show timer sec progress
        currentTimer
            .filter(tick -> tick % 10 == 0)
            .withLatestFrom(startTimer, (tick, duration) -> Pair.create(tick, duration))
            .doOnNext(pair ->
                timer.setText(String.valueOf(TimeUnit.MILLISECONDS
                    .toSeconds(pair.second - pair.first) + 1)))
            .subscribe();
    }

    private void setProgress(Integer maxDuration, Pair<Long, Integer> pair) {
        // Adds back the time already used before restarts: max 5000, remaining 3000, elapsed 500
        // gives 2500.
        int progress = maxDuration - pair.second + pair.first.intValue();
        progressBar.setProgress(progress);
        timer.setProgress(progress);
    }

    private void setMax(Integer max) {
        progressBar.setMax(max);
        timer.setMax(max);
    }

    public String getBannerId() {
        return bannerId;
    }

    public NativeOptionsCluster getOptions() {
        return options;
    }

    public void setOptions(NativeOptionsCluster options) {
        this.options = options;
    }

    public WebView getBanner() {
        return banner;
    }

    public void setBanner(WebView banner) {
        // Detaches the new view from any old parent and removes the current one before adding, so
        // addView does not fail and only one banner stays attached.
        Views.removeFromParent(banner);
        Views.removeFromParent(this.banner);
        this.banner = banner;
        addView(banner);
    }

    public View getTimer() {
        return timer;
    }

    /**
     * Unlike the other setters, this one does not detach views first.
     */
    public void setTimer(ProgressTimer timer) {
        this.timer = timer;
        addView(timer);
    }

    public View getCross() {
        return cross;
    }

    public void setCross(View cross) {
        Views.removeFromParent(cross);
        Views.removeFromParent(this.cross);
        this.cross = cross;
        addView(cross);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        Views.removeFromParent(progressBar);
        Views.removeFromParent(this.progressBar);
        this.progressBar = progressBar;
        addView(progressBar);
    }

    public Map<String, String> getAnalyticData() {
        return analyticData;
    }

    /**
     * Converts the configured duration from seconds to milliseconds; e.g. 5 becomes 5000.
     */
    public void startCrossTimer() {
        NativeOptionsCluster options = this.options;
        NativeTimerOptions timerOptions = options.getTimerOptions();
        startTimer.onNext(timerOptions.getDurationTime() * 1000);
    }

    private void onTimerStart(boolean showTimer, boolean showProgress) {
        // GONE rather than INVISIBLE, so hidden views take no layout space.
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        timer.setVisibility(showTimer ? View.VISIBLE : View.GONE);
        cross.setVisibility(View.GONE);
    }

    private void onTimerFinish(boolean showCross) {
        // Stops background/foreground restarts once the countdown is over.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        timer.setVisibility(View.GONE);
        cross.setVisibility(showCross ? View.VISIBLE : View.GONE);
    }

    /**
     * Publishes the event with the ad's banner id, type and kind taken from the current options,
     * plus the analytic data given at construction.
     */
    public void itemShown(String publicName) {
        NativeAdOptions nativeAdOptions = options.getNativeAdOptions();
        Rx.publish("item_shown", publicName,
            "banner_id", nativeAdOptions.getBannerId(),
            "type", nativeAdOptions.getType(),
            "ad_kind", nativeAdOptions.getAdKind(),
            "analytic_data", analyticData);
    }

    public void itemClosed(String publicName) {
        // NativeShow publishes item_closed, with the event's name.
        if (timerDisposable != null) {
            // Stops background/foreground restarts after the item is closed.
            timerDisposable.dispose();
        }
    }
}
