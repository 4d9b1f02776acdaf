/*
 * Consumes a raw List by calling NativePrepare._lambda$null$18 with the captured
 * NativePurchaseOptions and the list. Each lambdaFactory$ call creates a new consumer.
 */
package com.obrinex.crosspromonative;

import com.obrinex.crosspromonative.options.NativePurchaseOptions;

import io.reactivex.functions.Consumer;

import java.util.List;

final class PurchaseOptionsListConsumer implements Consumer<List> {

    public static Consumer<List> lambdaFactory$(NativePurchaseOptions options) {
        return new PurchaseOptionsListConsumer(options);
    }

    /**
     * Fixed at construction with no null check; a null is passed to NativePrepare unchanged.
     */
    private final NativePurchaseOptions options;

    private PurchaseOptionsListConsumer(NativePurchaseOptions options) {
        this.options = options;
    }

    @Override
    public void accept(List it) throws Exception {
        NativePrepare._lambda$null$18(options, it);
    }
}
