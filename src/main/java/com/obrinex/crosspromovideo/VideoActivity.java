/*
 * Runs a full-screen promo video whose look and timing come from a static options cluster that
 * must be set before launch; onCreate finishes at once if none is set. onCreate styles the views,
 * starts the player, and wires Rx streams that all run off startTimer: each value starts a 30 ms
 * tick stream, and the elapsed time in timerInterval drives the progress bar, the countdown, the
 * close cross and the switch to the second static view. A pause stops the ticks, and the next
 * resume restarts the countdown from the player's seek position. Taps open the market URL, and
 * shown, clicked, rewarded and closed events are published through Rx.
 */
package com.obrinex.crosspromovideo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.obrinex.adfactory.ui.ProgressTimer;
import com.obrinex.crosspromovideo.options.CPVAdOptions;
import com.obrinex.crosspromovideo.options.CPVCrossOptions;
import com.obrinex.crosspromovideo.options.CPVFirstStaticViewOptions;
import com.obrinex.crosspromovideo.options.CPVOptionsCluster;
import com.obrinex.crosspromovideo.options.CPVProgressOptions;
import com.obrinex.crosspromovideo.options.CPVSecondStaticViewOptions;
import com.obrinex.crosspromovideo.options.CPVTimerOptions;
import com.obrinex.crosspromovideo.options.CPVTouchOptions;
import com.obrinex.crosspromovideo.options.CPVVideoOptions;
import com.obrinex.crosspromovideo.options.CPVVolumeOptions;
import com.obrinex.crosspromovideo.structs.Position;
import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.base.RxActivity;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class VideoActivity extends RxActivity {

    private static final String TAG = "promo";
    /**
     * Tick period of the countdown in milliseconds; an interval count n is turned into n * PERIOD
     * elapsed ms.
     */
    public static final int PERIOD = 30;
    /**
     * Shared between the launcher and the activity: set by setCpvOptions before the activity
     * starts and cleared when it is destroyed, so a later launch without setting it again finishes
     * at once.
     */
    static CPVOptionsCluster cpvOptions;

    /**
     * Holds the current sound state, true meaning muted; the sound button flips it and two
     * subscribers in onCreate apply it to the player and the button image.
     */
    private BehaviorSubject<Boolean> mute = BehaviorSubject.create();
    /**
     * Each value is the number of ms the countdown runs from its (re)start; the first is the full
     * video duration and each later one is the time left after a resume.
     */
    private BehaviorSubject<Integer> startTimer = BehaviorSubject.create();
    /**
     * Fire on every tick once their threshold is reached; their subscribers use take(1), so each
     * reaction runs only once.
     */
    private PublishSubject<Boolean> crossEvent = PublishSubject.create();
    private PublishSubject<Boolean> presenterEvent = PublishSubject.create();
    /**
     * Ms elapsed since the latest startTimer value, pushed by the tick stream; as a
     * BehaviorSubject it replays its last value to late subscribers.
     */
    private BehaviorSubject<Long> timerInterval = BehaviorSubject.create();

    /**
     * Video length and the two thresholds, all in ms; the thresholds start as seconds from the
     * options and are clamped by setDurationLimit.
     */
    private int videoDuration;
    private int crossDuration;
    private int presenterDuration;
    /**
     * Set when the video completes; reported as item_completed in the close event.
     */
    private boolean isPromoVideoPlayed;
    /**
     * Once true, onTimerStart no longer resets the views, so a resume after the cross has appeared
     * keeps the cross visible.
     */
    private boolean isCrossShown;

    CPVCrossOptions crossOptions;
    CPVTouchOptions touchOptions;
    CPVAdOptions cpvAdOptions;
    CPVTimerOptions timerOptions;
    CPVProgressOptions progressOptions;
    CPVFirstStaticViewOptions firstStaticViewOptions;
    CPVSecondStaticViewOptions secondStaticViewOptions;
    CPVVideoOptions videoOptions;
    CPVVolumeOptions volumeOptions;
    private ProgressBar progressBar;
    private RelativeLayout interstitial;
    private TextView gameTitle;
    private TextView votes;
    private ImageView icon;
    private Button downloadButton;
    private LinearLayout starsContainer;
    private ImageView[] stars;
    private ProgressTimer timerView;
    private ImageView crossButton;
    private ImageButton soundButton;
    private VideoView videoView;
    private CPVideoPlayer cpVideoPlayer;
    private View background;

    public VideoActivity() {

        // If the first pause comes before any tick, timerInterval is seeded with 0 so the restart
        // chain, which waits on timerInterval after a pause and resume, has a value to emit.
        onPaused.filter(activity -> !timerInterval.hasValue())
                .take(1)
                .doOnNext(activity -> {
                    timerInterval.onNext(0l);
                })
                .subscribe();

    }

    /**
     * Must be called before the activity is started.
     */
    public static void setCpvOptions(CPVOptionsCluster cpvOptions) {
        VideoActivity.cpvOptions = cpvOptions;
    }

    // After a pause/resume cycle, restarts the timer with the time left from the current video position
    private final Disposable timerDisposable =
            startTimer
                    .take(1)
                    .switchMap(integer ->
                            startTimer
                                    .switchMap(videoDuration ->
                                            Observable.zip(onPaused, onResumed, (activity1, activity2) -> activity1)
                                                    .take(1)
                                                    .flatMap(activity -> timerInterval)
                                                    .doOnNext(aLong -> {
                                                        // integer is the first startTimer value, the full
                                                        // duration. Calling resumeTimer pushes a new
                                                        // startTimer value, which makes the inner switchMap
                                                        // drop this chain and wait for the next pause/resume
                                                        // pair, so each pair restarts the countdown once.
                                                        resumeTimer(integer, cpVideoPlayer.getSeekPosition());
                                                    })

                            ))
                    .subscribe();

    private void resumeTimer(Integer videoDuration, int timerPosition) {
        // Example: a 30000 ms video paused at seek position 12000 restarts the countdown with
        // 18000 ms.
        startTimer.onNext(videoDuration - timerPosition);
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_activity);
        bindViews();

        // Views are bound before this check, but nothing else is set up when no options were
        // given.
        if (cpvOptions == null) {
            finish();
            return;
        }

        cpvAdOptions = cpvOptions.getCpvAdOptions();
        crossOptions = cpvOptions.getCpvCrossOptions();
        firstStaticViewOptions = cpvOptions.getCpvFirstStaticViewOptions();
        secondStaticViewOptions = cpvOptions.getCpvSecondStaticViewOptions();
        timerOptions = cpvOptions.getCpvTimerOptions();
        progressOptions = cpvOptions.getCpvProgressOptions();
        videoOptions = cpvOptions.getCpvVideoOptions();
        volumeOptions = cpvOptions.getCpvVolumeOptions();
        touchOptions = cpvOptions.getCpvTouchOptions();

        // Must run before the layout rules below, because it can move the positions that the
        // cross, volume and timer rules read.
        solveConflictPosition(crossOptions, volumeOptions, timerOptions);

        Map<String, String> analyticData = getAnalyticData();

        // Only these two values lock the orientation; any other value keeps the default. The
        // sensor variants still let the device turn 180 degrees.
        if (cpvOptions.getOrientation().equals("portrait") || cpvOptions.getOrientation().equals("landscape")) {
            setRequestedOrientation(cpvOptions.getOrientation().equals("portrait")
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        background.setBackgroundColor(cpvOptions.getBackgroundColor());

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) crossButton.getLayoutParams();
        // Each Position supplies RelativeLayout verbs that addRule(verb) switches on; the four
        // align rules are set to 0 first, which removes them.
        clearLayoutParams(params);
        params.addRule(crossOptions.getPosition().getVerticalPosition());
        params.addRule(crossOptions.getPosition().getHorizontalPosition());
        crossButton.setImageBitmap(crossOptions.getImageCross());
        // Hidden until crossEvent fires in onTimerFinish.
        crossButton.setVisibility(View.GONE);
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.round);
        drawable.setColor(crossOptions.getBackgroundColor());
        crossButton.setBackground(drawable);

        params = (RelativeLayout.LayoutParams) timerView.getLayoutParams();
        clearLayoutParams(params);
        params.addRule(timerOptions.getPosition().getVerticalPosition());
        params.addRule(timerOptions.getPosition().getHorizontalPosition());
        timerView.setTextColor(timerOptions.getTextColorOfNumber());
        timerView.setVisibility(timerOptions.isActive() ? View.VISIBLE : View.GONE);
        timerView.setBackgroundColor(timerOptions.getBackgroundColor());
        timerView.setWithOfTimerLine(timerOptions.getWidthOfTimerLine());
        timerView.setProgressColor(timerOptions.getColorOfTimerLine());

        progressBar.getProgressDrawable().setColorFilter(
                new PorterDuffColorFilter(progressOptions.getColor(), PorterDuff.Mode.SRC_IN));
        // The progress line width option is used as the bar's height.
        progressBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, progressOptions.getWidthOfProgressLine()));

        params = (RelativeLayout.LayoutParams) soundButton.getLayoutParams();
        clearLayoutParams(params);
        params.addRule(volumeOptions.getPosition().getVerticalPosition());
        params.addRule(volumeOptions.getPosition().getHorizontalPosition());
        soundButton.setVisibility(volumeOptions.isActive() ? View.VISIBLE : View.GONE);
        drawable = (GradientDrawable) getResources().getDrawable(R.drawable.round);
        drawable.setColor(volumeOptions.getBackgroundColor());
        soundButton.setBackground(drawable);

        interstitial.setBackgroundColor(firstStaticViewOptions.getBackgroundColor());
        interstitial.setVisibility(firstStaticViewOptions.isActive() ? View.VISIBLE : View.GONE);

        ((GradientDrawable) downloadButton.getBackground()).setColor(firstStaticViewOptions.getBackgroundColorOfGetAppBtn());
        downloadButton.setTextColor(firstStaticViewOptions.getTextColorOfGetAppBtn());
        downloadButton.setText(firstStaticViewOptions.getTextOfGetAppBtn());

        icon.setImageBitmap(firstStaticViewOptions.getIcon());
        gameTitle.setTextColor(firstStaticViewOptions.getTextColorOfTitle());
        gameTitle.setText(firstStaticViewOptions.getTextOfTitle());

        // Closes the activity after the configured seconds; the fraction is cut off by the int
        // cast. A value of zero or less is filtered out, so no auto-close takes place.
        Observable
                .timer(((int) cpvOptions.getDurationTimeToClose()) * 1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .takeUntil(onDestroyed)
                .filter(aLong -> cpvOptions.getDurationTimeToClose() > 0)
                .doOnNext(aLong -> Logger.d(TAG, "close activity after duration time"))
                .subscribe(aLong -> finish());

        cpVideoPlayer = new CPVideoPlayer(videoView, this);
        // Rewrites asset-style paths into an android.resource URI for this package so the
        // VideoView can open a raw resource.
        String convertedVideoPath = videoOptions.getVideoPath().replace("file:///android_res", "android.resource://" + getPackageName());
        cpVideoPlayer.setVideo(convertedVideoPath);
        // Seeds mute so the sound button's toggle can always read a value.
        mute.onNext(!videoOptions.isVolumeOn());
        cpVideoPlayer.start();

        // Seconds to ms; setDurationLimit clamps both values once the video duration is known.
        crossDuration = timerOptions.getDurationTime() * 1000;
        presenterDuration = firstStaticViewOptions.getDurationTime() * 1000;

        // Once the video closes, pause/resume no longer restarts the countdown.
        cpVideoPlayer.getOnVideoClose()
                .doOnNext(integer -> {
                    if (timerDisposable != null) {
                        timerDisposable.dispose();
                    }
                })
                .doOnNext(integer -> Logger.d(TAG, "close video"))
                .subscribe(integer -> Logger.d(TAG, "add event close video"));

        cpVideoPlayer.getOnVideoComplete()
                .doOnNext(integer -> {
                    // The reward event is published only for the rewarded ad kind.
                    if (cpvAdOptions.getAdKind().equals("rewarded")) {
                        Rx.publish("item_rewarded",
                                "promo",
                                "banner_id", cpvAdOptions.getBannerId(),
                                "type", "fs_video",
                                "ad_kind", cpvAdOptions.getAdKind());
                    }
                })
                .doOnNext(integer -> isPromoVideoPlayed = true)
                .doOnNext(integer -> Logger.d(TAG, "complete video"))
                .subscribe(integer -> Logger.d(TAG, "add event complete video"));

        // The download button reacts to touch, the other views to clicks. throttleFirst turns taps
        // within 2 seconds into a single market launch and click event. If the chain errors, it
        // reports the error and stops reacting to taps.
        RxUtils
                .viewTouchAsObservable(downloadButton)
                .takeUntil(onDestroyed)
                .mergeWith(RxUtils.viewClickAsObservable(findViewById(R.id.icon)))
                .mergeWith(RxUtils.viewClickAsObservable(videoView))
                .mergeWith(RxUtils.viewClickAsObservable(interstitial))
                .mergeWith(RxUtils.viewClickAsObservable(findViewById(R.id.activity_player)))
                .throttleFirst(2, TimeUnit.SECONDS)
                .doOnNext(view -> Logger.d(TAG, "touch " + Thread.currentThread()))
                .map(view -> new Intent(Intent.ACTION_VIEW, Uri.parse(touchOptions.getMarketUrl())))
                .doOnNext(intent -> startActivity(intent))
                .doOnNext(intent -> {
                    Rx.publish("item_clicked",
                            cpvOptions.getSdkName(),
                            "banner_id", cpvAdOptions.getBannerId(),
                            "type", cpvAdOptions.getAdType(),
                            "ad_kind", cpvAdOptions.getAdKind(),
                            "analytic_data", analyticData);
                })
                .subscribe(intent -> Logger.d(TAG, "app close after open url "), (th) -> CPVManager.ecoErrorSend(TAG, th));

        RxUtils
                .viewClickAsObservable(soundButton)
                .takeUntil(onDestroyed)
                .subscribe(view -> {
                    // Flips the current sound state; the two mute subscribers below do the actual
                    // change.
                    mute.onNext(!mute.getValue());
                });

        // Both subscribers run on every emission, including the first seed and the re-emit after
        // the video is shown.
        mute
                .filter(aBoolean -> !aBoolean)
                .subscribe(aBoolean -> {
                    cpVideoPlayer.setVolumeIsOn();
                    soundButton.setImageBitmap(volumeOptions.getVolumeOnImage());
                });
        mute
                .filter(aBoolean -> aBoolean)
                .subscribe(aBoolean -> {
                    cpVideoPlayer.setVolumeIsOff();
                    soundButton.setImageBitmap(volumeOptions.getVolumeOffImage());
                });

        // take(1) publishes the shown event for the first resume only, not for each return to the
        // activity.
        onResumed
                .take(1)
                .doOnNext(activity -> Rx.publish("item_shown",
                        cpvOptions.getSdkName(),
                        "banner_id", cpvAdOptions.getBannerId(),
                        "type", cpvAdOptions.getAdType(),
                        "ad_kind", cpvAdOptions.getAdKind(),
                        "analytic_data", analyticData))
                .subscribe();

        // The zip pairs destroy with the first start, so the close event is only sent if the
        // activity was ever started.
        onDestroyed
                .zipWith(onStarted.take(1), (activity1, activity2) -> activity1)
                .filter(activity -> cpvOptions != null)
                .doOnNext(activity -> Rx.publish("item_closed",
                        cpvOptions.getSdkName(),
                        "banner_id", cpvAdOptions.getBannerId(),
                        "item_completed", isPromoVideoPlayed,
                        "type", cpvAdOptions.getAdType(),
                        "ad_kind", cpvAdOptions.getAdKind(),
                        "analytic_data", analyticData))
                .doOnNext(activity -> cpvOptions = null)
                .doOnNext(activity -> cpVideoPlayer = null)
                .subscribe(activity -> Logger.d(TAG, "video activity destroyed"));

        // Runs once, when the video first shows and its duration is known.
        cpVideoPlayer.getOnVideoShown()
                .take(1)
                .doOnNext(integer -> Logger.d(TAG, "shown video"))
                // The video's own player exists now: the sound state goes to it.
                .doOnNext(integer -> mute.onNext(mute.getValue()))
                .map(integer -> cpVideoPlayer.getDuration())
                .doOnNext(integer -> Logger.d(TAG, "video duration:" + integer))
                .doOnNext(this::setDurationLimit)
                .doOnNext(duration -> startVideoTimer(duration, crossDuration))
                .subscribe();

        // switchMap drops the old tick stream on each new start and takeUntil(onPaused) stops
        // ticks on a pause. The outer take(1) ends the whole chain when the first countdown
        // reaches its length.
        startTimer
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(startDuration -> onTimerStart(timerOptions.isActive(), progressOptions.isActive()))
                .observeOn(Schedulers.computation())
                .switchMap(startDuration -> Observable
                        .interval(PERIOD, TimeUnit.MILLISECONDS)
                        .takeUntil(onPaused)
                        .map(aLong -> aLong * PERIOD)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(aLong -> timerInterval.onNext(aLong))
                        .filter(aLong -> aLong >= startDuration)
                )
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> Logger.v(TAG, "Timer complete"));

        // startDuration is the first startTimer value, the full video length. Each tick is paired
        // with the latest startTimer value, the ms remaining at the last (re)start, so the update
        // methods can rebuild the position in the video.
        startTimer
                .take(1)
                .switchMap(startDuration -> timerInterval
                        .observeOn(AndroidSchedulers.mainThread())
                        .withLatestFrom(startTimer, Pair::create)
                        .doOnNext(pair -> updateVideoProgress(startDuration, pair.first, pair.second))
                        .doOnNext(pair -> updateTimerProgress(startDuration, pair.first, pair.second))
                        .doOnNext(pair -> updateTimerView(startDuration, crossDuration, pair.first, pair.second))
                        .doOnNext(pair -> updateCross(pair.first, pair.second))
                        .doOnNext(pair -> updatePresenter(pair.first, pair.second))
                )
                .subscribe();

        // Shows the cross once the video position passes crossDuration.
        crossEvent
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aBoolean -> onTimerFinish(crossOptions.isActive()))
                .subscribe(aBoolean -> Logger.d(TAG, "crossEvent"));

        // Switches to the second static view once the position passes presenterDuration.
        presenterEvent
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aBoolean -> changePresenter())
                .subscribe(aBoolean -> Logger.d(TAG, "presenterEvent"));

    }

    private Map<String, String> getAnalyticData() {
        Map<String, String> analyticData = new HashMap<>();
        // promo_id is the last path segment with everything from its first dot removed; for
        // example, a/b/clip.mp4 gives clip.
        analyticData.put("promo_id", videoOptions.getVideoPath().split("/")[videoOptions.getVideoPath().split("/").length - 1].replaceAll("\\..+", ""));
        analyticData.put("ad_type", cpvAdOptions.getAdType());
        analyticData.put("ad_net", cpvOptions.getSdkName());
        analyticData.put("smartads_behaviour", cpvOptions.getCpvAdOptions().getBehaviorVersion());
        return analyticData;
    }

    private void updatePresenter(Long timerPosition, Integer videoPosition) {
        updateEvent(timerPosition, videoPosition, presenterDuration, presenterEvent);
    }

    private void updateCross(Long timerPosition, Integer videoPosition) {
        updateEvent(timerPosition, videoPosition, crossDuration, crossEvent);
    }

    private void updateEvent(Long timerPosition, Integer videoPosition, int duration, PublishSubject<Boolean> eventListener) {
        // videoPosition is the ms remaining at the last restart, so the test means the current
        // position (videoDuration - videoPosition + timerPosition) has reached duration. Example:
        // duration 5000, video 30000, no pause: visibleDuration is 30000 + 5000 - 30000 = 5000,
        // reached at 5000 ms elapsed.
        int visibleDuration = videoPosition + duration - videoDuration;
        if (timerPosition >= visibleDuration) {
            // Fires again on every later tick; the take(1) in the subscribers ignores the repeats.
            eventListener.onNext(true);
        }
    }

    private void setDurationLimit(Integer videoDuration) {
        this.videoDuration = videoDuration;
        // A skippable ad caps each threshold at the video length (timer 5 s on a 30000 ms video
        // gives 5000). A non-skippable one uses the full length, so the cross and the second view
        // appear only at the end.
        if (cpvAdOptions.isSkippable()) {
            presenterDuration = presenterDuration < videoDuration ? presenterDuration : videoDuration;
            crossDuration = crossDuration < videoDuration ? crossDuration : videoDuration;
        } else {
            presenterDuration = videoDuration;
            crossDuration = videoDuration;
        }
    }

    /**
     * A rule value of 0 removes that rule from the params.
     */
    private void clearLayoutParams(RelativeLayout.LayoutParams params) {
        params.addRule(RelativeLayout.ALIGN_LEFT, 0);
        params.addRule(RelativeLayout.ALIGN_RIGHT, 0);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
        params.addRule(RelativeLayout.ALIGN_TOP, 0);
    }

    private void bindViews() {
        background = findViewById(R.id.activity_player);
        crossButton = (ImageView) findViewById(R.id.close);
        videoView = (VideoView) findViewById(R.id.video_view);
        soundButton = (ImageButton) findViewById(R.id.sound_button);
        timerView = (com.obrinex.adfactory.ui.ProgressTimer) findViewById(R.id.progress_timer);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        interstitial = (RelativeLayout) findViewById(R.id.interstitial);
        icon = (ImageView) interstitial.findViewById(R.id.icon);
        votes = (TextView) interstitial.findViewById(R.id.votes);
        gameTitle = (TextView) interstitial.findViewById(R.id.game_title);
        downloadButton = (Button) interstitial.findViewById(R.id.download_button);
        starsContainer = (LinearLayout) interstitial.findViewById(R.id.stars_container);
        // Filled in by setRating when the second static view is shown.
        stars = new ImageView[5];
        stars[0] = (ImageView) starsContainer.findViewById(R.id.star1);
        stars[1] = (ImageView) starsContainer.findViewById(R.id.star2);
        stars[2] = (ImageView) starsContainer.findViewById(R.id.star3);
        stars[3] = (ImageView) starsContainer.findViewById(R.id.star4);
        stars[4] = (ImageView) starsContainer.findViewById(R.id.star5);

    }

    /**
     * Restyles the same interstitial views with the second static view's options; runs once, from
     * presenterEvent.
     */
    public void changePresenter() {
        interstitial.setBackgroundColor(secondStaticViewOptions.getBackgroundColor());
        interstitial.setVisibility(secondStaticViewOptions.isActive() ? View.VISIBLE : View.GONE);

        ((GradientDrawable) downloadButton.getBackground()).setColor(secondStaticViewOptions.getBackgroundColorOfGetAppBtn());
        downloadButton.setTextColor(secondStaticViewOptions.getTextColorOfGetAppBtn());
        downloadButton.setText(secondStaticViewOptions.getTextOfGetAppBtn());

        icon.setImageBitmap(secondStaticViewOptions.getIcon());
        gameTitle.setTextColor(secondStaticViewOptions.getTextColorOfTitle());
        gameTitle.setText(secondStaticViewOptions.getTextOfTitle());
        // The vote count is shown only when it is non-zero; its text ends up as the count in
        // parentheses.
        if (secondStaticViewOptions.getCountOfRating() != 0) {
            votes.setText(String.valueOf(secondStaticViewOptions.getCountOfRating()));
            votes.setVisibility(View.VISIBLE);
            votes.setText(String.format("(%d)", secondStaticViewOptions.getCountOfRating()));
            votes.setTextColor(secondStaticViewOptions.getTextColorOfCountOfRating());
        }

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.ping);
        downloadButton.startAnimation(animation);

        starsContainer.setVisibility(View.VISIBLE);
        // Stars are shown only on the second static view.
        setRating();

    }

    private void setRating() {
        double ratingStars = secondStaticViewOptions.getCountOfRatingStars();
        int starsCount = 5;
        // Dividing by 1.0 does not change the value, so this is the integer part minus one, the
        // last index given a full star.
        int fullStarCount = (int) (ratingStars / 1.0) - 1;
        // Example: rating 3.5 gives fullStarCount 2, so stars 0 to 2 are full, star 3 is half (3.5
        // > 3) and star 4 is empty (3.5 < 5).
        for (int i = 0; i < starsCount; i++) {
            if (i <= fullStarCount) {
                stars[i].setImageBitmap(secondStaticViewOptions.getImageOfFullStar());
            } else if (ratingStars > i) {
                stars[i].setImageBitmap(secondStaticViewOptions.getImageOfHalfStar());
            } else if (ratingStars < (i + 1)) {
                stars[i].setImageBitmap(secondStaticViewOptions.getImageOfEmptyStar());
            }
        }
    }

    /**
     * Mutates the Position objects inside the options, so the layout rules applied afterwards use
     * the moved positions.
     */
    private void solveConflictPosition(CPVCrossOptions crossOptions, CPVVolumeOptions volumeOptions, CPVTimerOptions timerOptions) {
        // With the volume button inactive there is nothing to collide with.
        if (!volumeOptions.isActive()) return;

        Position pCross = crossOptions.getPosition();
        Position pVolume = volumeOptions.getPosition();
        Position pTimer = timerOptions.getPosition();

        boolean isCrossConflictVolume = pVolume.equals(pCross);
        boolean isTimerConflictVolume = pVolume.equals(pTimer);
        if (!isCrossConflictVolume && !isTimerConflictVolume) return;


        // A cross marked random moves itself; otherwise the cross keeps its place and the volume
        // button moves away.
        if (isCrossConflictVolume && crossOptions.isActive()) {
            if (crossOptions.isRandomPosition()) {
                generateNewPosition(pCross, pVolume, pTimer);
            } else {
                generateNewPosition(pVolume, pCross, pTimer);
            }
        }

        // The volume position may have moved above, so compare again
        if (pVolume.equals(pTimer) && timerOptions.isActive()) {
            // Same choice for the timer: a random timer moves, otherwise the volume button moves
            // away from the timer and the cross.
            if (timerOptions.isRandomPosition()) {
                generateNewPosition(pTimer, pVolume, pCross);
            } else {
                generateNewPosition(pVolume, pTimer, pCross);
            }
        }
    }

    // Moves pos1 to a random corner not taken by pos2 or pos3
    private void generateNewPosition(Position pos1, Position pos2, Position pos3) {

        // Each key must equal the decimal concatenation of its pair's horizontal and vertical
        // constants, the form built below for pos2 and pos3, so a taken corner is removed.
        Map<String, Pair<Integer, Integer>> map = new HashMap<>();

        map.put("1112", Pair.create(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM));
        map.put("1110", Pair.create(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_TOP));
        map.put("912", Pair.create(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM));
        map.put("910", Pair.create(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP));

        // If pos2 and pos3 are the same corner only one entry goes, leaving three choices;
        // distinct corners leave two.
        map.remove("" + pos2.getHorizontalPosition() + pos2.getVerticalPosition());
        map.remove("" + pos3.getHorizontalPosition() + pos3.getVerticalPosition());

        List<Pair<Integer, Integer>> list = new ArrayList<>(map.values());

        // HashMap order is not fixed, but the index is random anyway.
        Pair<Integer, Integer> pair = list.get(new Random().nextInt(map.size()));
        pos1.setHorizontalPosition(pair.first);
        pos1.setVerticalPosition(pair.second);

    }

    /**
     * Pushing duration starts every timer chain; the progress bar spans the whole video while the
     * timer view spans only the time up to the cross.
     */
    public void startVideoTimer(int duration, int timerDuration) {
        startTimer.onNext(duration);
        progressBar.setMax(duration);
        timerView.setMax(timerDuration);
    }


    private void onTimerStart(boolean isVisibleTimer, boolean visibleProgress) {
        // After the cross has appeared, a restart must not hide it again or bring back the timer.
        if (isCrossShown) return;
        progressBar.setVisibility(visibleProgress ? View.VISIBLE : View.GONE);
        timerView.setVisibility(isVisibleTimer ? View.VISIBLE : View.GONE);
        crossButton.setVisibility(View.GONE);
    }

    /**
     * After the cross is shown, pause/resume no longer restarts the countdown unless the second
     * static view is still pending. When the cross is inactive, the click listener does nothing.
     */
    private void onTimerFinish(boolean isVisibleCrossButton) {
        isCrossShown = true;
        // If the second view switches no later than the cross, nothing is left for a restart to
        // reach, so restarts end here.
        if (timerDisposable != null && presenterDuration <= crossDuration) {
            timerDisposable.dispose();
        }
        timerView.setVisibility(View.GONE);
        crossButton.setVisibility(isVisibleCrossButton ? View.VISIBLE : View.GONE);
        // An inactive cross stays hidden and gets an empty listener.
        crossButton.setOnClickListener(isVisibleCrossButton ? v -> finish() : v -> {
        });
    }

    private void updateTimerView(int inputDuration, int timerDuration, Long timerPosition, int videoPosition) {

        // Equals crossDuration minus the current position (inputDuration - videoPosition +
        // timerPosition), that is, the ms left until the cross.
        double aDouble = videoPosition + timerDuration - inputDuration - timerPosition;
        if (timerPosition % 10 == 0) {
            // Example: 4200 ms left shows 5.
            int count = millisecondsToSeconds((long) aDouble);
            timerView.setText("" + count);
        }
    }

    private void updateTimerProgress(Integer duration, Long timerPosition, int videoPosition) {
        if (timerView.getVisibility() == View.VISIBLE) {
            // Position in the video in ms, matched to the timer view's max of crossDuration.
            int progress = duration - videoPosition + timerPosition.intValue();
            timerView.setProgress(progress);
        }

    }

    private void updateVideoProgress(Integer duration, Long timerPosition, int videoPosition) {
        // Rebuilds the position: video length minus the time left at the last restart plus the
        // time since. Example: 30000 - 18000 + 600 = 12600.
        int progress = duration - videoPosition + timerPosition.intValue();

        progressBar.setProgress(progress);
    }

    private int millisecondsToSeconds(long i) {
        int sec;
        // Values over 1000 round up to whole seconds (1500 gives 2); 1000 or less, zero or
        // negative all give 1, so the countdown never shows 0.
        if (i > 1000)
            sec = (int) Math.floor((i + 999) / 1000);
        else
            sec = 1;
        return sec;
    }
}
