/*
 * Wraps a VideoView for a cross-promo video and turns its completion, preparation and error
 * callbacks into Rx subjects that callers observe. The constructor wires everything. Completion or
 * error reports the final position on onVideoComplete and ends onVideoPlayed. Preparation stores
 * the player and duration, emits onVideoShown, and polls the position into timerVideo until
 * completion or activity pause. Lifecycle streams pause and resume playback at a remembered
 * position, and destruction completes the subjects, emits onVideoClose and clears the view and
 * player.
 */
package com.obrinex.crosspromovideo;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.widget.VideoView;

import com.obrinex.rxbase.ActivityCallback;
import com.obrinex.sadmanager.base.RxActivity;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.AsyncSubject;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class CPVideoPlayer {
    private static final String TAG = "eco-cpv-player";

    private int duration;
    private VideoView videoView;
    private RxActivity rxActivity;
    private MediaPlayer mediaPlayer;
    /**
     * Position in milliseconds captured at pause and restored on resume.
     */
    private int seekPosition;

    /**
     * Polling period in milliseconds, so timerVideo gets about four updates per second.
     */
    private final long UPDATE_COUNTER_TIME = 250;

    /**
     * AsyncSubject emits only its last value, and only once it completes, so completion is
     * reported to subscribers at most once.
     */
    private AsyncSubject<MediaPlayer> onVideoCompleted = AsyncSubject.create();
    private PublishSubject<MediaPlayer> onVideoPrepared = PublishSubject.create();
    private AsyncSubject<MediaPlayer> onVideoError = AsyncSubject.create();
    private PublishSubject<MediaPlayer> onVideoPlayed = PublishSubject.create();
    private PublishSubject<Integer> onVideoShown = PublishSubject.create();
    private PublishSubject<Integer> onVideoComplete = PublishSubject.create();
    private PublishSubject<Integer> onVideoClose = PublishSubject.create();
    /**
     * Starts at 0 and replays the latest position to each new subscriber.
     */
    private BehaviorSubject<Integer> timerVideo = BehaviorSubject.createDefault(0);

    public PublishSubject<Integer> getOnVideoShown() {
        return onVideoShown;
    }

    public PublishSubject<Integer> getOnVideoComplete() {
        return onVideoComplete;
    }

    public PublishSubject<Integer> getOnVideoClose() {
        return onVideoClose;
    }

    public BehaviorSubject<Integer> getTimerVideo() { return timerVideo; }

    public int getSeekPosition() {
        return seekPosition;
    }

    CPVideoPlayer(VideoView videoView, RxActivity rxActivity) {
        this.videoView = videoView;
        this.rxActivity = rxActivity;
        mediaPlayer = new MediaPlayer();

        // The AsyncSubjects keep only the last value, so these seeds are replaced by the
        // listener's player when completion or error fires; the PublishSubject has no subscribers
        // yet, so its value reaches nobody.
        onVideoCompleted.onNext(mediaPlayer);
        onVideoPrepared.onNext(mediaPlayer);
        onVideoError.onNext(mediaPlayer);

        videoView.setOnCompletionListener(mp -> {
            onVideoCompleted.onNext(mp);
            onVideoCompleted.onComplete();
        });

        videoView.setOnPreparedListener(mp -> onVideoPrepared.onNext(mp));

        videoView.setOnErrorListener((mp, what, extra) -> {
            onVideoError.onNext(mp);
            onVideoError.onComplete();
            // Returning true marks the error as handled, so the VideoView does not go on to call
            // the completion listener.
            return true;
        });

        // Whichever of completion or error arrives first reports the current position and
        // completes onVideoPlayed.
        onVideoCompleted.mergeWith(onVideoError)
                .takeUntil(rxActivity.onDestroyed)
                .doOnNext(mp -> onVideoComplete.onNext(mp.getCurrentPosition()))
                .doOnNext(mp -> onVideoPlayed.onNext(mp))
                .doOnNext(mp -> onVideoPlayed.onComplete())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prepared -> {
                });

        // While playing, publish the current position periodically until completion or pause
        onVideoPrepared.takeUntil(rxActivity.onDestroyed)
                .doOnNext(p -> mediaPlayer = p)
                .doOnNext(p -> duration = p.getDuration())
                .doOnNext(p -> onVideoShown.onNext(p.getDuration()))
                .concatMap(p -> Observable.interval(UPDATE_COUNTER_TIME, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .takeUntil(onVideoCompleted)
                        .map(l -> p.getCurrentPosition())
                        .takeUntil(rxActivity.onPaused))
                .doOnError(error -> Logger.e(TAG, error))
                .onErrorResumeNext(Observable.empty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> timerVideo.onNext(p));

        // These are static streams; resume handling stops once the video has finished or failed.
        ActivityCallback.onResumed
                .takeUntil(onVideoPlayed.mergeWith(onVideoError))
                .subscribe(p -> seekOnResume(videoView));

        // withLatestFrom only passes resumes after onVideoPlayed has emitted, that is after
        // playback ended; with a duration of 30000 it seeks to 29000 and replays the last second.
        rxActivity.onResumed
                .withLatestFrom(onVideoPlayed, (o, o2) -> o2)
                .subscribe(p -> {
                    videoView.seekTo(duration - 1000);
                    videoView.start();
                });

        ActivityCallback.onPaused
                .takeUntil(onVideoPlayed.mergeWith(onVideoError))
                .subscribe(p -> seekOnPause(videoView));

        rxActivity.onDestroyed
                .subscribe(p -> {
                    // Subscribers are completed before the player reference is dropped;
                    // onVideoClose sends 0 just before completing.
                    this.videoView = null;
                    onVideoPlayed.onComplete();
                    onVideoPrepared.onComplete();
                    onVideoCompleted.onComplete();
                    onVideoClose.onNext(0);
                    onVideoClose.onComplete();
                    onVideoError.onComplete();
                    mediaPlayer = null;
                });
    }

    private void seekOnPause(VideoView vv) {
        // Saved before pausing so seekOnResume can restore this exact position.
        seekPosition = vv.getCurrentPosition();
        vv.pause();
    }

    private void seekOnResume(VideoView vv) {
        // Pushing the saved position first keeps the counter in step before polling restarts.
        timerVideo.onNext(seekPosition);
        vv.seekTo(seekPosition);
        vv.start();
    }

    void setVideo(String path) {
        videoView.setVideoPath(path);
    }

    void start() {
        videoView.start();
    }

    void setVolumeIsOn() {
        // Left and right channel gains; 1 is full volume and 0 (below) mutes, applied to the
        // player last delivered by preparation.
        mediaPlayer.setVolume(1, 1);
    }

    void setVolumeIsOff() {
        mediaPlayer.setVolume(0, 0);
    }

    /**
     * Stays 0 until the video has been prepared.
     */
    int getDuration() {
        return duration;
    }
}
