package com.obrinex.analytics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.obrinex.rxbase.Wrapper;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

/**
 * Holds process-wide static singletons shared by every instance and subclass.
 */
@SuppressLint("CheckResult")
/**
 * This class is base class for analytics api. See {@link LoggerApi}.
 */
public class Analytic extends Wrapper {

    /**
     * Tag String.
     */
    public final static String TAG = "eco-analytic-base";

    /**
     * Event names for first launch and session start, visible to subclasses.
     */
    protected final static String FIRST_LAUNCH_EVENT = "first_launch_event";
    protected final static String SESSION_START = "session_start";

    /**
     * Application update event constant string.
     */
    public final static String UPDATE_APPLICATION_EVENT = "app_update";

    public final static String AD_NET = "ad_net";
    public final static String ANALYTIC = "analytic";
    public final static String ANALYTIC_USER_PROPERTIES = "analytic_user_properties";
    public final static String ANALYTIC_TECH_EVENT = "analytic_tech_event";
    public final static String SESSIONS_JSON = "sessions_json";

    public final static String EVENT_PARAMS_INIT = "event_params_init";

    /**
     * Session manager instance. See {@link SessionInfoApi}.
     */
    private static SessionManager sessionManager = new SessionManager();

    /**
     * See {@link LoggerApi}.
     */
    private static LoggerClient loggerClient = new LoggerClient();

    /**
     * See {@link UserPropertiesApi}.
     */
    private static UserPropertiesApi userPropertiesApi = new UserProperties();

    /**
     * The handler is built during static initialisation, so the activity and keysJson subjects it
     * receives must already exist at that point.
     */
    private static PolicyHandler policyHandler = new PolicyHandler(activity, keysJson);

    /**
     * New session trigger.
     */
    protected static BehaviorSubject<Context> newSession = BehaviorSubject.create();

    /**
     * Hide screen trigger.
     */
    protected static BehaviorSubject<Object> appHide = BehaviorSubject.create();


    /**
     * @return Return instance of session manager {@link SessionManager}.
     */
    public static SessionInfoApi getSessionInfoApi() {
        return sessionManager;
    }

    /**
     * Use this method for get instance of LoggerApi. See {@link LoggerApi}.
     *
     * @return instance of {@link LoggerApi}.
     */
    public static LoggerApi getLoggerApi() {
        return loggerClient;
    }

    /**
     * Use this method for get instance of UserPropertiesApi. See {@link UserPropertiesApi}.
     *
     * @return instance of {@link UserPropertiesApi}.
     */
    public static UserPropertiesApi getUserPropertiesApi() {
        return userPropertiesApi;
    }

    protected static PolicyHandler getPolicyHandler() {
        return policyHandler;
    }

    /**
     * A null map is ignored, leaving earlier custom data in place.
     */
    public static void setCustomData(Map<String, Object> customData) {
        if (customData != null) {
            LoggerClient.setCustomData(customData);
        }
    }

    /**
     * Returns the shared activity subject and not an Activity, so callers subscribe to receive it.
     */
    static BehaviorSubject<Activity> getActivity()
    {
        return activity;
    }
}
