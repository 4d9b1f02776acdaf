/*
 * Forwards the activity lifecycle callbacks it receives, once registered on the Application, into
 * static subjects shared by the whole app. AssetsFileReader waits on onCreated, and
 * ComponentCallback listens on onResumed. Save-state and destroy events are received but not
 * forwarded.
 */
package com.obrinex.rxbase;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.subjects.PublishSubject;

/**
 * The activity lifecycle as streams. Publish subjects: a subscriber hears only later callbacks.
 */
public class ActivityCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Static and shared: every registered instance feeds the same subjects, so registering two
     * instances delivers each event twice.
     */
    public static PublishSubject<Activity> onCreated = PublishSubject.create();
    public static PublishSubject<Activity> onStarted = PublishSubject.create();
    public static PublishSubject<Activity> onResumed = PublishSubject.create();
    public static PublishSubject<Activity> onPaused = PublishSubject.create();
    public static PublishSubject<Activity> onStop = PublishSubject.create();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        onCreated.onNext(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        onStarted.onNext(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        onResumed.onNext(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        onPaused.onNext(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        onStop.onNext(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
