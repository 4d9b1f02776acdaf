/*
 * Tests internet reachability by opening an HTTP GET connection to a URL and tells registered
 * listeners whether it worked. Every request, one-off or periodic, goes through one
 * PublishSubject. That subject is throttled, checked on the io scheduler, and its result is
 * delivered on the main thread. Periodic checks come from an interval subscription that can be
 * replaced or stopped. State listeners are a separate set, notified through a package-private
 * method, and the broadcast receiver built with this manager is registered and unregistered
 * through it.
 */
package com.obrinex.internetcheck;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;

import com.obrinex.utils.Logger;
import com.obrinex.utils.ServerSetting;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class InternetCheckManager {
    private static String TAG = "eco-internet-check";

    /**
     * Minimum gap in ms for throttleFirst. With requests at 0, 1000 and 3000 ms, the ones at 0 and
     * 3000 run and the one at 1000 is dropped.
     */
    private static final int MIN_WINDOW = 2900;

    /** wifi connection is present */
    public static final int TYPE_WIFI = 1;
    /** mobile connection is present */
    public static final int TYPE_MOBILE = 2;
    /** no connection */
    public static final int TYPE_NOT_CONNECTED = 0;

    private final InternetCheckBroadcastReciever receiver;
    /**
     * LinkedHashSet keeps registration order, and adding the same listener twice still notifies it
     * once.
     */
    private final Set<InternetConnectionListener> connectionListeners = new LinkedHashSet<>();
    private final Set<InternetConnectionStateListener> stateListeners = new LinkedHashSet<>();

    /**
     * Each item is a URL paired with the timeout in ms used for both connect and read.
     */
    private PublishSubject<Pair<String, Integer>> urlObservable = PublishSubject.create();
    private Disposable internetCheckingDisposable;

    /**
     * Subscribed once here. An error reaching the subscriber ends the subscription, and later
     * requests then go unchecked.
     */
    public InternetCheckManager() {
//        setting up checking procedure
        urlObservable
            .throttleFirst(MIN_WINDOW, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .doOnNext(url -> Logger.d(TAG, "checking url: " + url.first))
            .map(urlWithTimeout -> isInternetAvailable(urlWithTimeout.first, urlWithTimeout.second))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(availability -> {
                    if (availability) {
                        Logger.d(TAG, "success");
                        notifyConnectionSucceeded();
                    } else {
                        Logger.d(TAG, "fail");
                        notifyConnectionNotEstablished();
                    }
                }, err -> {
                    Logger.e(TAG, "error", err);
                });

        receiver = new InternetCheckBroadcastReciever(this);
    }

    /**
     * Counts as available as soon as connect succeeds. No response code is read, so any HTTP
     * status passes. The three specific catches are IOException subclasses and must come before
     * it. The finally block disconnects on every path.
     */
    private boolean isInternetAvailable(String url, int timeoutInMillis) {
        HttpURLConnection urlc = null;
        try {
            urlc = (HttpURLConnection) (new URL(url).openConnection());
            urlc.setReadTimeout(timeoutInMillis);
            urlc.setConnectTimeout(timeoutInMillis);
            urlc.setRequestMethod("GET");
            urlc.setDoInput(true);
            urlc.connect();
            return true;
        } catch (SocketTimeoutException e) {
            Logger.e(TAG, "SocketTimeoutException", e);
        } catch (ProtocolException e) {
            Logger.e(TAG, "ProtocolException", e);
        } catch (MalformedURLException e) {
            Logger.e(TAG, "MalformedURLException", e);
        } catch (IOException e) {
            Logger.e(TAG, "IOException", e);
        } finally {
            if (urlc != null) {
                urlc.disconnect();
            }
        }

        return false;
    }

    public void checkInternetAccess() {
        // Uses a 10-second timeout.
        urlObservable.onNext(Pair.create(ServerSetting.apply("https://google.com"), 10000));
    }

    public void checkInternetAccess(String url) {
        urlObservable.onNext(Pair.create(url, 10000));
    }

    public void startInternetChecking(String url, int checkInterval) {
        // Intervals below 3 seconds become 3. For example, 1 gives 3000 ms, which is above
        // MIN_WINDOW, so periodic requests are not dropped by the throttle unless a manual check
        // falls in between.
        checkInterval = checkInterval < 3 ? 3 : checkInterval;
        Logger.d(TAG, String.format("startInternetChecking on %s every %d sec", url, checkInterval));

        int checkIntervalInMillis = checkInterval * 1000;
        // The first check fires after one full interval, not immediately. Calling this again
        // disposes the previous subscription before storing the new one.
        if (internetCheckingDisposable != null) internetCheckingDisposable.dispose();
        internetCheckingDisposable = Observable
            .interval(checkIntervalInMillis, TimeUnit.MILLISECONDS)
            .doOnNext(val -> urlObservable.onNext(Pair.create(url, checkIntervalInMillis)))
            .subscribe();
    }

    public void stopInternetChecking() {
        Logger.d(TAG, "stopInternetChecking");
        // Does nothing if startInternetChecking was never called.
        if (internetCheckingDisposable != null) internetCheckingDisposable.dispose();
    }

    public void addInternetConnectionListener(InternetConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeInternetConnectionListener(InternetConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void addInternetProviderStateListener(InternetConnectionStateListener listener) {
        stateListeners.add(listener);
    }

    public void removeInternetProviderStateListener(InternetConnectionStateListener listener) {
        stateListeners.remove(listener);
    }

    private void notifyConnectionSucceeded() {
        // Runs on the main thread because of the observeOn before subscribe.
        for (InternetConnectionListener listener : connectionListeners) {
            listener.onInternetConnectionSucceeded();
        }
    }

    private void notifyConnectionNotEstablished() {
        for (InternetConnectionListener listener : connectionListeners) {
            listener.onInternetConnectionNotEstablished();
        }
    }

    /**
     * Package-private, so only code in this package can trigger state notifications. Listeners run
     * synchronously on the caller's thread.
     */
    void notifyConnectionStateChanged(int connectionStatus) {
        for(InternetConnectionStateListener listener : stateListeners) {
            listener.onConnectionStateChanged(connectionStatus);
        }
    }

    /**
     * Should be paired with unregisterReceiver using the same context.
     */
    public void registerReceiver(Context context) {
        if (receiver != null) {
            receiver.register(context);
        }
    }

    public void unregisterReceiver(Context context) {
        if (receiver != null) {
            receiver.unregister(context);
        }
    }
}
