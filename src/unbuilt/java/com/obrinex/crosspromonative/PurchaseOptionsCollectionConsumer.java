/*
 * Consumes a raw List by passing it, together with the NativePurchaseOptions captured at creation,
 * to NativePrepare._lambda$null$15. Nothing is returned, so any change happens inside that call.
 */
package com.obrinex.crosspromonative;

import com.obrinex.crosspromonative.options.NativePurchaseOptions;

import io.reactivex.functions.Consumer;

import java.util.List;

final class PurchaseOptionsCollectionConsumer implements Consumer<List> {

    public static Consumer<List> lambdaFactory$(NativePurchaseOptions options) {
        return new PurchaseOptionsCollectionConsumer(options);
    }

    /**
     * The same options object is used for every list this consumer accepts.
     */
    private final NativePurchaseOptions options;

    private PurchaseOptionsCollectionConsumer(NativePurchaseOptions options) {
        this.options = options;
    }

    @Override
    public void accept(List it) throws Exception {
        NativePrepare._lambda$null$15(options, it);
    }
}
