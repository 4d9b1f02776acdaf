/* Stand-in for React Native (its Android library can't run on a JVM): the members the app calls. */
package com.facebook.react.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * The app's context as the modules see it: the current activity, and the JS side, here the
 * listeners added with addListener, which get every event the modules emit.
 */
public class ReactApplicationContext extends ContextWrapper {

    private final List<BiConsumer<String, Object>> listeners = new CopyOnWriteArrayList<>();
    private Activity currentActivity;

    public ReactApplicationContext(Context base) {
        super(base);
        ((Application) base.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                currentActivity = activity;
            }

            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            public void onActivityStarted(Activity activity) { }

            public void onActivityPaused(Activity activity) { }

            public void onActivityStopped(Activity activity) { }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }

            public void onActivityDestroyed(Activity activity) {
                if (activity == currentActivity) {
                    currentActivity = null;
                }
            }
        });
    }

    /** What the JS side hears. */
    public void addListener(BiConsumer<String, Object> listener) {
        listeners.add(listener);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(Class<T> module) {
        if (module != DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
            throw new IllegalArgumentException("no JS module " + module.getName());
        }
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (eventName, data) -> {
            for (BiConsumer<String, Object> listener : listeners) {
                listener.accept(eventName, data);
            }
        };
        return (T) emitter;
    }
}
