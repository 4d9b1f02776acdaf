/* Stand-in for Google Play Billing (served only from Google's repository): the members the SDK calls. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
