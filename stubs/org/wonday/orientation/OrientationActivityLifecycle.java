/* Stand-in for react-native-orientation-locker: the lifecycle tracker the app registers. */
package org.wonday.orientation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Tracks the activities, as the library does to report orientation changes to JS. */
public class OrientationActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private static final OrientationActivityLifecycle instance = new OrientationActivityLifecycle();
    private int started;

    public static OrientationActivityLifecycle getInstance() {
        return instance;
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    public void onActivityStarted(Activity activity) {
        started++;
    }

    public void onActivityResumed(Activity activity) { }

    public void onActivityPaused(Activity activity) { }

    public void onActivityStopped(Activity activity) {
        started--;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    public void onActivityDestroyed(Activity activity) { }
}
