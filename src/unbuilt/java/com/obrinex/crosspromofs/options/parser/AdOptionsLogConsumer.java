/*
 * Hands each CPFSAdOptions value seen by an RxJava stream to CPFSOptionsParser.logAdOptions, using
 * one shared stateless instance.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSAdOptions;

import io.reactivex.functions.Consumer;

final class AdOptionsLogConsumer implements Consumer {

    private static final AdOptionsLogConsumer instance = new AdOptionsLogConsumer();

    private AdOptionsLogConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(final Object value) throws Exception {
        // A value of any other type fails this cast with ClassCastException, so the log method
        // never sees it.
        final CPFSAdOptions preference = (CPFSAdOptions)value;
        CPFSOptionsParser.logAdOptions(preference);
    }
}
