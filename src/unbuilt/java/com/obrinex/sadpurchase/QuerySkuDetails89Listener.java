/*
 * Adapts Helper.lambda$querySkuDetails$89 to the billing library's SkuDetailsResponseListener,
 * handing it the captured Helper and BehaviorSubject plus the BillingResult and list delivered
 * with each response.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

final /* synthetic */ class QuerySkuDetails89Listener implements SkuDetailsResponseListener {
    private final Helper arg$1;
    private final BehaviorSubject arg$2;

    private QuerySkuDetails89Listener(Helper helper, BehaviorSubject behaviorSubject) {
        this.arg$1 = helper;
        this.arg$2 = behaviorSubject;
    }

    public static SkuDetailsResponseListener lambdaFactory$(Helper helper, BehaviorSubject behaviorSubject) {
        return new QuerySkuDetails89Listener(helper, behaviorSubject);
    }

    /**
     * Unlike the RxJava adapters, this callback declares no checked exception, and the list is
     * passed on uncast.
     */
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        Helper.lambda$querySkuDetails$89(this.arg$1, this.arg$2, billingResult, list);
    }
}
