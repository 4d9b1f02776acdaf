/*
 * Forwards each String item, preceded by the captured Map and PurchaseStatus, to
 * Helper.lambda$sendResultToAnality$66; the pair is fixed when lambdaFactory$ builds the instance
 * and cannot change afterward, since both fields are final.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseStatus;

import io.reactivex.functions.Consumer;

import java.util.Map;

final /* synthetic */ class SendResultToAnality66Consumer implements Consumer {
    private final Map arg$1;
    private final PurchaseStatus arg$2;

    private SendResultToAnality66Consumer(Map map, PurchaseStatus purchaseStatus) {
        this.arg$1 = map;
        this.arg$2 = purchaseStatus;
    }

    public static Consumer lambdaFactory$(Map map, PurchaseStatus purchaseStatus) {
        return new SendResultToAnality66Consumer(map, purchaseStatus);
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$sendResultToAnality$66(this.arg$1, this.arg$2, (String) obj);
    }
}
