/*
 * Single callback receiving the connection state as an int.
 */
package com.obrinex.internetcheck;

/** Gets one of InternetCheckManager's TYPE_ constants. */
public interface InternetConnectionStateListener {
    void onConnectionStateChanged(int connectionStatus);
}
