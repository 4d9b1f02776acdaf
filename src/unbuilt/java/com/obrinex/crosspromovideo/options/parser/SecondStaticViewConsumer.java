/*
 * Logs each emitted CPVSecondStaticViewOptions with the parser's static
 * logSecondStaticViewOptions; since it holds no state, the single instance returned by create is
 * shared by every caller.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVSecondStaticViewOptions;

import io.reactivex.functions.Consumer;

final class SecondStaticViewConsumer implements Consumer {

    private static final SecondStaticViewConsumer instance = new SecondStaticViewConsumer();

    private SecondStaticViewConsumer() {}

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVOptionsParser.logSecondStaticViewOptions((CPVSecondStaticViewOptions) o);
    }

}
