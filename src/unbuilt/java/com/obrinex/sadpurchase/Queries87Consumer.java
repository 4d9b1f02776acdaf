/*
 * Passes each SkuDetailsParams.Builder item to Helper.lambda$queries$87 with the Helper and
 * BehaviorSubject captured at creation, so the method receives the builder and the subject in one
 * call; each factory call makes a new instance.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.SkuDetailsParams;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

final /* synthetic */ class Queries87Consumer implements Consumer {
    private final Helper arg$1;
    private final BehaviorSubject arg$2;

    private Queries87Consumer(Helper helper, BehaviorSubject behaviorSubject) {
        this.arg$1 = helper;
        this.arg$2 = behaviorSubject;
    }

    public static Consumer lambdaFactory$(Helper helper, BehaviorSubject behaviorSubject) {
        return new Queries87Consumer(helper, behaviorSubject);
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$queries$87(this.arg$1, this.arg$2, (SkuDetailsParams.Builder) obj);
    }
}
