/*
 * Keeps one background flag. A trim at UI_HIDDEN or above sets it and emits onBackground with the
 * level. The next resume heard on ActivityCallback.onResumed clears it and emits onForeground with
 * that activity, so ActivityCallback must be registered for foreground events to arrive.
 */
package com.obrinex.rxbase;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import io.reactivex.subjects.PublishSubject;

/**
 * The app going to the background (its UI hidden) and coming back (the next resumed activity),
 * and configuration changes, published as "configuration_changed" with the Configuration.
 */
public class ComponentCallback implements ComponentCallbacks2 {

    private static final String TAG = "ComponentCallback";
    public static final String CONFIGURATION_CHANGED = "configuration_changed";

    public static PublishSubject<Object> onBackground = PublishSubject.create();
    public static PublishSubject<Object> onForeground = PublishSubject.create();

    /**
     * Written from the trim callback and from the resume subscription, both of which are delivered
     * on the main thread.
     */
    private boolean inBackground;

    @SuppressWarnings("CheckResult")
    public ComponentCallback() {
        ActivityCallback.onResumed
                .filter(activity -> inBackground)
                .subscribe(activity -> {
                    inBackground = false;
                    onForeground.onNext(activity);
                });
    }

    @Override
    public void onTrimMemory(int level) {
        // Levels above UI_HIDDEN also count; the flag limits repeated trims to one onBackground
        // until the next resume.
        if (level >= TRIM_MEMORY_UI_HIDDEN && !inBackground) {
            inBackground = true;
            onBackground.onNext(level);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Rx.publish(CONFIGURATION_CHANGED, TAG, newConfig);
    }

    @Override
    public void onLowMemory() {
    }
}
