/*
 * Turns each connectivity broadcast into one of InternetCheckManager's TYPE_ values and hands it
 * to that manager. register and unregister attach it to a Context for CONNECTIVITY_ACTION, and
 * unregister may be called any number of times.
 */
package com.obrinex.internetcheck;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells the manager the connection type whenever connectivity changes. */
public class InternetCheckBroadcastReciever extends BroadcastReceiver {

    private final InternetCheckManager manager;

    public InternetCheckBroadcastReciever(InternetCheckManager manager) {
        this.manager = manager;
    }

    void register(Context context) {
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Runs on every activity's stop, registered or not. */
    void unregister(Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException notRegistered) {
            // nothing to undo
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like no active network and reports not
        // connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Not connected is also the result when a network exists but isConnected() is false.
        int state = InternetCheckManager.TYPE_NOT_CONNECTED;
        if (info != null && info.isConnected()) {
            // Only TYPE_WIFI maps to wifi; every other connected type, ethernet for instance, is
            // reported as TYPE_MOBILE.
            state = info.getType() == ConnectivityManager.TYPE_WIFI
                    ? InternetCheckManager.TYPE_WIFI : InternetCheckManager.TYPE_MOBILE;
        }
        manager.notifyConnectionStateChanged(state);
    }
}
