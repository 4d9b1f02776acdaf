/*
 * Keeps two counters in the data_preference store: all sessions, and the distinct days that had
 * one. The values of the last session are also held in static fields. init wires the activity and
 * lifecycle streams, startSession updates the counters, and getSessionsJson reads them under the
 * same class lock.
 */
package com.obrinex.analytics;

import android.app.Activity;
import android.content.Context;

import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.rxbase.ComponentCallback;
import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

/**
 * Counts the app's sessions and the days it was used on. A session starts with the first activity
 * and with each return to the foreground: it is counted, fed to Analytic.newSession and published
 * as "session_start"; going to the background feeds Analytic.appHide.
 */
class SessionManager implements SessionInfoApi {

    private static final String TAG = "eco-analytic-base-sm";
    private static final String DATA_PREFERENCE = "data_preference";
    private static final String SESSION_NUMBER = "session_number";
    private static final String SESSION_DAY_NUMBER = "session_day_number";
    private static final String LAST_SESSION_DAY = "last_session_day";

    /**
     * In-memory copies of the stored counts for the last session started; they stay 0 until the
     * first startSession.
     */
    private static int sessionNumber;
    private static int sessionDayNumber;

    @SuppressWarnings("CheckResult")
    static void init(BehaviorSubject<Activity> activity) {
        // take(1) supplies the first activity. Each foreground signal maps to whatever activity
        // the subject holds at that moment, so both paths reach startSession with an Activity.
        Observable.merge(activity.take(1), ComponentCallback.onForeground.map(o -> activity.getValue()))
                .subscribe(SessionManager::startSession, e -> Logger.e(TAG, e));
        ComponentCallback.onBackground
                .subscribe(o -> Analytic.appHide.onNext(o), e -> Logger.e(TAG, e));
    }

    /**
     * Static and synchronized, so it shares the class lock with getSessionsJson; a reader never
     * sees sessionNumber updated while sessionDayNumber is not yet.
     */
    private static synchronized void startSession(Activity activity) {
        Context context = activity.getApplicationContext();
        // Counts whole days since the epoch in UTC, so a new day begins at UTC midnight, not at
        // local midnight.
        int today = (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
        sessionNumber = PreferenceStorage.getInt(context, DATA_PREFERENCE, SESSION_NUMBER) + 1;
        sessionDayNumber = PreferenceStorage.getInt(context, DATA_PREFERENCE, SESSION_DAY_NUMBER);
        // Only the first session of a day raises the day count: three sessions on one day add 3 to
        // sessionNumber but only 1 to sessionDayNumber.
        if (PreferenceStorage.getInt(context, DATA_PREFERENCE, LAST_SESSION_DAY) != today) {
            sessionDayNumber++;
            PreferenceStorage.putInt(context, DATA_PREFERENCE, LAST_SESSION_DAY, today);
        }
        // The counters are stored and set before newSession and the publish, so the listeners of
        // both already read the new numbers.
        PreferenceStorage.putInt(context, DATA_PREFERENCE, SESSION_NUMBER, sessionNumber);
        PreferenceStorage.putInt(context, DATA_PREFERENCE, SESSION_DAY_NUMBER, sessionDayNumber);
        Analytic.newSession.onNext(activity);
        Rx.publish("session_start", "SessionManager");
    }

    /** {"SessionManager":{"session_number","session_day_number"}} */
    static synchronized JSONObject getSessionsJson() {
        try {
            return new JSONObject().put("SessionManager", new JSONObject()
                    .put(SESSION_NUMBER, sessionNumber)
                    .put(SESSION_DAY_NUMBER, sessionDayNumber));
        } catch (JSONException e) {
            // A JSONException becomes an unchecked IllegalStateException, so callers need no try.
            throw new IllegalStateException(e);
        }
    }
}
