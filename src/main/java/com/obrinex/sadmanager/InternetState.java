/*
 * Tracks whether the device has internet access and exposes it as a boolean stream that starts at
 * true. When the check manager reports a provider-state change, the value goes into
 * internetStateChanged, is throttled and deduplicated, and triggers a new access check. The
 * check's listener pushes true or false into internetStateBehaviourSubject, which publishes an
 * on/off event and logs it. Activity start and stop register and unregister the manager's
 * receiver, and the constructor runs one check right away.
 */
package com.obrinex.sadmanager;

import android.annotation.SuppressLint;
import android.content.Context;

import com.obrinex.internetcheck.InternetCheckManager;
import com.obrinex.internetcheck.InternetConnectionListener;
import com.obrinex.rxbase.ActivityCallback;
import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.sadmanager.exceptions.InternetCheckException;
import com.obrinex.utils.Logger;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class InternetState {

    public PublishSubject<Integer> internetStateChanged = PublishSubject.create();
    /**
     * Because this has a default, subscribers get true at once, so construction publishes
     * "internet_status_on" before any check has finished.
     */
    public BehaviorSubject<Boolean> internetStateBehaviourSubject = BehaviorSubject.createDefault(true);

    private static String TAG = "eco-sad-internet-state";
    private InternetCheckManager instance;

    /**
     * Reads the latest value, which is never null here because the subject was created with a
     * default.
     */
    public boolean getState() {
        return internetStateBehaviourSubject.getValue();
    }

    public InternetState(Context context) {
        // The lambda reads instance only when a value arrives, and values arrive only through the
        // listener added after instance is assigned below. For example, if provider values 1, 2, 1
        // arrive within one 500 ms window, only the last 1 passes, and it is dropped if the
        // previous value that passed was also 1.
        internetStateChanged.throttleLast(500, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .doOnNext(s -> instance.checkInternetAccess())
                .subscribe();

        internetStateBehaviourSubject
                .doOnNext(s -> {
                    if (s) {
                        Rx.publish("internet_status_on", TAG);
                    } else {
                        Rx.publish("internet_status_off", TAG);
                    }
                })
                .doOnNext(s -> Logger.d(TAG, "state changed:" + s.toString()))
                .subscribe();

        instance = new InternetCheckManager();
        instance.addInternetConnectionListener(new InternetConnectionListener() {
            @Override
            public void onInternetConnectionSucceeded() {
                internetStateBehaviourSubject.onNext(true);
            }

            @Override
            public void onInternetConnectionNotEstablished() {
                internetStateBehaviourSubject.onNext(false);
            }
        });
        instance.addInternetProviderStateListener(i -> internetStateChanged.onNext(i));

        // Any error ends this subscription after it is wrapped and sent, so later activity starts
        // would no longer register the receiver.
        ActivityCallback.onStarted
                .doOnNext(a -> instance.registerReceiver(a))
                .subscribe(a -> {
                }, e -> Wrapper.ecoErrorSend("sadmanager", new InternetCheckException(e)));

        ActivityCallback.onStop
                .doOnNext(a -> instance.unregisterReceiver(a))
                .subscribe(a -> {
                }, e -> Wrapper.ecoErrorSend("sadmanager", new InternetCheckException(e)));

        // Runs the first check now, and its result reaches the listener callbacks above.
        instance.checkInternetAccess();
    }

}
