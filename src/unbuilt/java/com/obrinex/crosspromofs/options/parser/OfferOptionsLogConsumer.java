/*
 * Hands each CPFSOfferOptions value to CPFSOptionsParser._lambda$offerOptions$453, which needs no
 * parser or cluster, so a single static instance is shared.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSOfferOptions;

import io.reactivex.functions.Consumer;

final class OfferOptionsLogConsumer implements Consumer<CPFSOfferOptions> {
    
    private static final OfferOptionsLogConsumer instance = new OfferOptionsLogConsumer();
    
    private OfferOptionsLogConsumer() {}
    
    /**
     * Returns the shared instance; no allocation happens per call.
     */
    public static Consumer<CPFSOfferOptions> create() {
        return instance;
    }
    
    @Override
    public void accept(CPFSOfferOptions options) throws Exception {
        CPFSOptionsParser._lambda$offerOptions$453(options);
    }
}
