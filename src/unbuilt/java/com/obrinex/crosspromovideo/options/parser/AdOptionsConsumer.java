/*
 * Passes each emitted ad options value to the parser's static logger; one shared stateless
 * instance serves every caller.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVAdOptions;

import io.reactivex.functions.Consumer;

final class AdOptionsConsumer implements Consumer {

    private static final AdOptionsConsumer instance = new AdOptionsConsumer();

    private AdOptionsConsumer() {}

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Input that is not a CPVAdOptions throws ClassCastException here.
        CPVOptionsParser.logAdOptions((CPVAdOptions) o);
    }

}
