/*
 * Collects device, locale, network and advertising-identifier values into a lazily created
 * singleton and exposes them through getters for event payloads. getInstance stores the latest
 * Context in a static field and builds the instance on its first call. The constructor runs an
 * RxJava chain that fills the fields in order, fetches the advertising ID on a new thread, reads
 * the carrier name, then emits true on BeMetrics.eventParamsInit. Getters return whatever the
 * chain has filled so far, so values read before that signal may still be null or zero. Connection
 * type and orientation are computed on each call from the static Context.
 */
package com.obrinex.bemetrics;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.utils.Logger;
import com.obrinex.utils.Strings;
import com.obrinex.utils.info.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

@SuppressLint("CheckResult")
class GeneralEventsParameters {
    static final String TAG = "bemetrics-di";
    /**
     * Returned by the Amazon lookup only when reading the secure settings throws.
     */
    private static final String ERR_ID = "00000000-0000-0000-0000-000000000000";

    /**
     * Overwritten by every getInstance call and read by getConnectionType, getOrientation and
     * getDeviceLocale, so those methods use the most recently passed Context.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    /**
     * Volatile so the double-checked locking in getInstance publishes the reference safely across
     * threads.
     */
    private volatile static GeneralEventsParameters instance;

    private String deviceName;
    private String deviceId;
    private String model;
    private String manufacture;
    private String osVersion;
    private String locale;
    /**
     * Hours from UTC, fractional for zones offset by part of an hour.
     */
    private float timezoneOffset;
    private String timezoneId;
    private String country;
    private String carrierName;
    private String androidId;
    private int width;
    private int height;
    private String bundle;
    private String gaid;
    /**
     * Set from the Play services info and treated as false when the reflected value is null.
     */
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    private boolean limitAdTrackingEnabled;
    private String connectionType;


    /**
     * Everything up to the flatMap runs synchronously on the calling thread, so those fields are
     * set when the constructor returns. The advertising-ID step switches to a new thread, and the
     * gaid assignment, the carrier lookup and the completion signal all run on that thread.
     */
    private GeneralEventsParameters(Context context) {

        // Order matters here: manufacture must be set before the flatMap, because getAdvertId
        // picks the Amazon or Google path from it. The locale step keeps the first two characters,
        // so "en_US" becomes "en"; a locale string shorter than two characters throws and ends the
        // chain.
        Observable.just(context)
                // Get device name
                .map(context1 -> {
                    // API 17 and up reads the user-visible name from global settings. Older
                    // versions, and any exception in this map, fall back to the ro.product.device
                    // property.
                    if (Build.VERSION.SDK_INT >= 17) {
                        return Settings.Global.getString(context1.getContentResolver(), Settings.Global.DEVICE_NAME);
                    } else {
                        return getDeviceName();
                    }
                })
                .onErrorReturn(throwable -> getDeviceName())
                .doOnNext(deviceName -> this.deviceName = deviceName)
                .doOnNext(s -> deviceId = getAndroidId(context))
                .doOnNext(s -> model = Build.MODEL)
                .doOnNext(s -> manufacture = Build.MANUFACTURER)
                .doOnNext(s -> osVersion = Build.VERSION.RELEASE)
                .doOnNext(s -> locale = Locale.getDefault().toString().substring(0, 2))
                .doOnNext(s -> timezoneOffset = getDeviceTimeZoneOffset())
                .doOnNext(s -> timezoneId = getDeviceTimeZoneId())
                .doOnNext(s -> country = getDeviceLocale())
                .doOnNext(s -> connectionType = getConnectionType())
                .doOnNext(s -> width = Resources.getSystem().getDisplayMetrics().widthPixels)
                .doOnNext(s -> height = Resources.getSystem().getDisplayMetrics().heightPixels)
                .doOnNext(s -> bundle = context.getPackageName())
                .doOnNext(s -> androidId = DeviceInfo.getAndroidId(context))
                .flatMap(s -> getAdvertIdObservaable(context))
                .doOnNext(gaid -> this.gaid = gaid)
                .map(s -> (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .doOnNext(telephonyManager -> carrierName = telephonyManager.getNetworkOperatorName())
                .subscribe(
                        s -> {
                            // Обновление основных параметров
                            BeMetrics.eventParamsInit.onNext(true);
                        }, e -> {
                            // onErrorReturn covers only the device-name step, so an exception in
                            // any later step lands here. The fields from the failing step onward
                            // keep their defaults, and eventParamsInit is not emitted.
                            Logger.e(TAG,"error",e);
                        });

    }

    /**
     * Stores the Context on every call, even after the instance exists, but only the first call
     * constructs it. The synchronized re-check stops two threads that both saw null from building
     * it twice.
     */
    public static GeneralEventsParameters getInstance(Context context1) {
        context = context1;
        if (instance == null) {
            synchronized (GeneralEventsParameters.class) {
                if (instance == null) {
                    instance = new GeneralEventsParameters(GeneralEventsParameters.context);
                }
            }
        }
        return instance;
    }

    /**
     * Integer division truncates, so 12,345 ms gives 12.
     */
    public static long getSystemTimeInSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static String getSystemTimeInSecondsString() {
        return String.valueOf(getSystemTimeInSeconds());
    }

    public static long getSystemTimeInMilliSeconds() {
        return System.currentTimeMillis();
    }

    public static String getSystemTimeInMilliSecondsString() {
        return String.valueOf(getSystemTimeInMilliSeconds());
    }

    public static String getConnectionType() {
        // Stays -1 when the service lookup or getActiveNetworkInfo fails, including a null
        // NetworkInfo when nothing is connected, and then maps to no_connection.
        int type = -1;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            type = cm.getActiveNetworkInfo().getType();
        } catch (Exception e) {
            Log.d(TAG, "", e);
        }
        ConnectionType result;
        // 0, 1 and 9 are the ConnectivityManager TYPE_MOBILE, TYPE_WIFI and TYPE_ETHERNET values;
        // any other type, such as Bluetooth, becomes unknown.
        switch (type) {
            case -1:
                result = ConnectionType.no_connection;
                break;
            case 0:
                result = ConnectionType.mobile;
                break;
            case 1:
                result = ConnectionType.wifi;
                break;
            case 9:
                result = ConnectionType.ethernet;
                break;
            default:
                result = ConnectionType.unknown;
                break;
        }

        // Returns the event label rather than the constant name, so mobile is reported as "wwan".
        return result.name;
    }

    public String getDeviceName() {
        String deviceName = "";
        try {
            // Calls the hidden static SystemProperties.get by reflection. The receiver passed to
            // invoke is ignored for a static method, and any failure leaves the empty string.
            Object object = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class)
                    .invoke(new Object(), "ro.product.device");
            deviceName = object != null ? (String) object : "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGaidId() {
        return gaid;
    }

    public String getModel() {
        return model;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getOSVersion() {
        return osVersion;
    }

    public String getLocale() {
        return locale;
    }

    @SuppressWarnings("unused")
    public float getTimezoneOffset() {
        return timezoneOffset;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    public String getCountry() {
        return country;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getOrientation() {
        Orientation orientation;

        // Read on each call, so it reflects the current configuration; the result is the enum
        // constant's name, such as "landscape".
        switch (context.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = Orientation.portrait;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = Orientation.landscape;
                break;
            case Configuration.ORIENTATION_SQUARE:
                orientation = Orientation.square;
                break;
            default:
                orientation = Orientation.undefined;
                break;
        }

        return orientation.toString();
    }

    /**
     * Returns a random UUID kept in the data_preference store. A new one is generated and saved
     * only when the stored value is empty or missing, so later calls and launches reuse it.
     */
    private String getAndroidId(Context context) {
        String deviceId = PreferenceStorage.getString(context, "data_preference", "device_id_key");

        if (Strings.isStringEmptyOrNull(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            PreferenceStorage.putString(context, "data_preference", "device_id_key", deviceId);
        }

        return deviceId;
    }

    /**
     * observeOn moves the identifier lookup off the constructor's thread onto a new one, and
     * everything after the constructor's flatMap then runs there too.
     */
    private Observable<String> getAdvertIdObservaable(Context context) {
        return Observable
              .just("")
              .observeOn(Schedulers.newThread())
              .map(id -> getAdvertId(context))
              .doOnNext(gaid -> this.gaid = gaid);
    }

    private String getAdvertId(Context context) {
        // Relies on manufacture having been set earlier in the constructor chain.
        if ("Amazon".equals(getManufacture())) {
            return getAmazonAdvertId(context);
        }

        return getGoogleAdvertId(context);
    }

    private String getAmazonAdvertId(Context context) {
        String gaidId = ERR_ID;

        try {
            ContentResolver cr = context.getContentResolver();
            Settings.Secure.getInt(cr, "limit_ad_tracking", 0);
            // Reads the advertising_id secure setting; ERR_ID remains only if one of these calls
            // throws.
            gaidId = Settings.Secure.getString(cr, "advertising_id");
        } catch (Exception ex) {
        }
        return gaidId;
    }

    /**
     * Reaches Play services through reflection, so if the class or its methods are absent the
     * error is printed and the empty string is returned. getAdvertisingIdInfo is static, hence the
     * null receiver.
     */
    private String getGoogleAdvertId(Context context) {
        String gaid = "";
        try {
            Class advertisingIdClientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Object advertisingIdInfo = advertisingIdClientClass.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);

            Boolean isLimitTrackingRes = (Boolean) advertisingIdInfo.getClass().getMethod("isLimitAdTrackingEnabled").invoke(advertisingIdInfo);
            limitAdTrackingEnabled = (isLimitTrackingRes != null) && isLimitTrackingRes;

            gaid = (String) advertisingIdInfo.getClass().getMethod("getId").invoke(advertisingIdInfo);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return gaid;
    }

    private float getDeviceTimeZoneOffset() {
        TimeZone timeZone = TimeZone.getDefault();
        // getOffset at the current instant includes daylight saving; dividing milliseconds by
        // 3,600,000 gives hours, so 19,800,000 ms becomes 5.5.
        return timeZone.getOffset(new Date().getTime()) / (60 * 60 * 1000f);
    }

    private String getDeviceTimeZoneId() {
        TimeZone timeZone = TimeZone.getDefault();
        return (timeZone != null) ? timeZone.getID() : null;
    }

    private String getDeviceLocale() {
        String country;

        // Android N added a locale list, and entry 0 is the primary locale. The result is its
        // country code, such as "US", or an empty string if the locale has none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            country = context
                  .getResources()
                  .getConfiguration()
                  .getLocales()
                  .get(0)
                  .getCountry();
        } else {
            country = context
                  .getResources()
                  .getConfiguration().locale.getCountry();
        }

        return country;
    }

    /**
     * Pixels captured once at construction from the system display metrics, so they match the
     * orientation the device had then.
     */
    public int getScreenWidth() {
        return width;
    }

    public int getScreenHeight() {
        return height;
    }

    public String getBundle() {
        return bundle;
    }

    public String getOS() {
        return "android";
    }

    private enum Orientation {
        portrait, landscape, square, undefined
    }

    /**
     * Each constant carries the label that getConnectionType returns for events.
     */
    private enum ConnectionType {
        wifi("wifi"),
        mobile("wwan"),
        ethernet("ethernet"),
        no_connection("no_connection"),
        unknown("unknown");

        String name;

        ConnectionType(String name) {
            this.name = name;
        }
    }
}
