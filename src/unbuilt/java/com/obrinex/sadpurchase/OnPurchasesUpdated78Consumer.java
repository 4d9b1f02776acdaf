/*
 * Passes each PurchaseStatus item to Helper.lambda$onPurchasesUpdated$78 along with the Helper
 * captured at creation; lambdaFactory$ creates a new instance on each call to hold that Helper.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseStatus;

import io.reactivex.functions.Consumer;

final /* synthetic */ class OnPurchasesUpdated78Consumer implements Consumer {
    private final Helper arg$1;

    private OnPurchasesUpdated78Consumer(Helper helper) {
        this.arg$1 = helper;
    }

    public static Consumer lambdaFactory$(Helper helper) {
        return new OnPurchasesUpdated78Consumer(helper);
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$onPurchasesUpdated$78(this.arg$1, (PurchaseStatus) obj);
    }
}
