/*
 * Static reads of the device id, screen size class, width and orientation through a Context's
 * resources.
 */
package com.obrinex.utils.info;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

public class DeviceInfo {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A large or extra-large screen layout counts as a tablet. */
    public static boolean isTablet(Context context) {
        // The mask keeps only the size bits of screenLayout; LARGE is 3 and XLARGE 4, so >= takes
        // both, while NORMAL (2) and SMALL (1) do not.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        // The width in the current orientation, so it changes when the device rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** One of Configuration.ORIENTATION_*. */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
