/*
 * Gives each instance its own subjects, one per lifecycle step. Each is fed right after the
 * matching super call, so subscribers act on a state the framework has already applied. Subclasses
 * that override these methods must still call them, or the stream stops.
 */
package com.obrinex.sadmanager.base;

import android.app.Activity;
import android.os.Bundle;

import io.reactivex.subjects.PublishSubject;

/** An Activity whose lifecycle callbacks are streams. */
public class RxActivity extends Activity {

    /**
     * Publish subjects: only later steps are heard, and none is ever completed, so subscriptions
     * outlive the activity unless they are disposed.
     */
    public final PublishSubject<Activity> onCreated = PublishSubject.create();
    public final PublishSubject<Activity> onStarted = PublishSubject.create();
    public final PublishSubject<Activity> onResumed = PublishSubject.create();
    public final PublishSubject<Activity> onPaused = PublishSubject.create();
    public final PublishSubject<Activity> onStopped = PublishSubject.create();
    public final PublishSubject<Activity> onDestroyed = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreated.onNext(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStarted.onNext(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumed.onNext(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPaused.onNext(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        onStopped.onNext(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroyed.onNext(this);
    }
}
