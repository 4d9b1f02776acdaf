/*
 * Subscribes itself to LaunchScreenManager.intervalHandler for one show and turns each elapsed
 * value into the popup's progress. A completion, which comes at an activity pause, parks it until
 * the next resumed activity. Every subscription it makes goes into one CompositeDisposable, so
 * dispose at the show's close stops everything it started.
 */
package com.obrinex.launchscreen;

import android.widget.ProgressBar;

import com.obrinex.framework.R;
import com.obrinex.rxbase.ActivityCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Drives the launch screen's progress bar with the elapsed time. The time stops when an activity
 * pauses and goes on from there when an activity of the app is resumed again (after a switch
 * inside the app as after a return from the background), until the show ends (dispose).
 */
class LaunchScreenManager$2 implements Observer<Long>, Disposable {

    /**
     * Holds each upstream subscription, including each new interval after a resume, plus the
     * pending progress and resume waits; once disposed, anything added later is disposed at once.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void onSubscribe(Disposable d) {
        subscriptions.add(d);
    }

    @Override
    public void onNext(Long elapsed) {
        // Sets the bar on the main thread through the current popup; elapsed is in ms, the same
        // unit as the maximum taken from maxTime().
        subscriptions.add(LaunchScreenManager.popupWindow.take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(popup -> ((ProgressBar) popup.getContentView().findViewById(R.id.progressbar))
                        .setProgress(elapsed.intValue())));
    }

    @Override
    public void onError(Throwable e) {
        // After an error the observer stays ended for the rest of the show and is not
        // resubscribed.
        dispose();
    }

    /** Paused: the progress goes on at the next resumed activity. */
    @Override
    public void onComplete() {
        // On the next resume the same observer subscribes to a fresh 100 ms interval, which
        // continues from the stored currentTime, not from zero.
        subscriptions.add(ActivityCallback.onResumed.take(1)
                .subscribe(resumed -> LaunchScreenManager.intervalHandler(100).subscribe(this)));
    }

    @Override
    public void dispose() {
        subscriptions.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscriptions.isDisposed();
    }
}
