/*
 * Two callbacks: one for an established connection and one for no connection.
 */
package com.obrinex.internetcheck;

public interface InternetConnectionListener {
    void onInternetConnectionSucceeded();

    void onInternetConnectionNotEstablished();
}
