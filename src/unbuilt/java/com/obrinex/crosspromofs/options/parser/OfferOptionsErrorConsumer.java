/*
 * Sends each Throwable, together with the parser captured at creation, to
 * CPFSOptionsParser._lambda$offerOptions$454; every create call builds a fresh instance holding
 * that parser.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Consumer;

final class OfferOptionsErrorConsumer implements Consumer<Throwable> {
    
    private final CPFSOptionsParser parser;
    
    private OfferOptionsErrorConsumer(CPFSOptionsParser parser) {
        this.parser = parser;
    }
    
    public static Consumer<Throwable> create(CPFSOptionsParser parser) {
        return new OfferOptionsErrorConsumer(parser);
    }
    
    @Override
    public void accept(Throwable error) throws Exception {
        CPFSOptionsParser._lambda$offerOptions$454(parser, error);
    }
}
