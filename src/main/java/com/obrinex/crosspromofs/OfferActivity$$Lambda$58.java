/*
 * Stateless click listener. It forwards only the clicked View to
 * OfferActivity._lambda$onTimerFinish$96 and holds no activity reference. lambdaFactory$ returns
 * one shared instance.
 */
package com.obrinex.crosspromofs;

import android.view.View;

final class OfferActivity$$Lambda$58 implements View.OnClickListener {
    private static final OfferActivity$$Lambda$58 instance = new OfferActivity$$Lambda$58();

    private OfferActivity$$Lambda$58() {
    }

    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    public void onClick(View view) {
        OfferActivity._lambda$onTimerFinish$96(view);
    }
}
