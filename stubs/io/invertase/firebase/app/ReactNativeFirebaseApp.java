/* Stand-in for React Native Firebase's app module: the app context it keeps. */
package io.invertase.firebase.app;

import android.app.ActivityThread;
import android.content.Context;

public class ReactNativeFirebaseApp {

    /** The application, once it exists (the library keeps it from its start-up provider). */
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
