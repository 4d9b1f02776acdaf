/*
 * Click listener tied to one OfferActivity. Each click passes that activity and the clicked View
 * to OfferActivity._lambda$onTimerFinish$95. lambdaFactory$ creates a new listener per call.
 */
package com.obrinex.crosspromofs;

import android.view.View;

final class OfferActivity$$Lambda$57 implements View.OnClickListener {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$57(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static View.OnClickListener lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$57(offerActivity);
    }

    public void onClick(View view) {
        OfferActivity._lambda$onTimerFinish$95(this.activity, view);
    }
}
