/*
 * Keeps the first-launch flag in the BeMetrics data store and passes the empty-string check on to
 * Strings.
 */
package com.obrinex.bemetrics;

import android.content.Context;

import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.utils.Strings;

class Utils {

    private static final String FIRST_LAUNCH = "first_launch_done";

    static boolean isFirstLaunch(Context context) {
        // Stays true until firstLaunch has stored the flag, because an absent flag reads as false.
        return !PreferenceStorage.getBoolean(context, BeMetrics.DATA_PREFERENCE, FIRST_LAUNCH, false);
    }

    static void firstLaunch(Context context) {
        PreferenceStorage.putBoolean(context, BeMetrics.DATA_PREFERENCE, FIRST_LAUNCH, true);
    }

    static boolean isStringEmptyOrNull(String s) {
        return Strings.isStringEmptyOrNull(s);
    }
}
