/*
 * Builds an RxJava Consumer that forwards each Boolean, with a captured Activity, to a static
 * Helper method.
 */
package com.obrinex.sadpurchase;

import android.app.Activity;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$27 implements Consumer {
    private final Activity arg$1;

    /**
     * Holds a strong reference to the Activity for as long as this consumer lives.
     */
    private Helper$$Lambda$27(Activity activity) {
        this.arg$1 = activity;
    }

    public static Consumer lambdaFactory$(Activity activity) {
        return new Helper$$Lambda$27(activity);
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$new$41(this.arg$1, (Boolean) obj);
    }
}
