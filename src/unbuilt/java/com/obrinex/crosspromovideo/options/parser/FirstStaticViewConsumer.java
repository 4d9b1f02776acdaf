/*
 * Logs each emitted CPVFirstStaticViewOptions through the parser's static
 * logFirstStaticViewOptions; the one shared instance keeps no state, and any other input type
 * fails the cast.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVFirstStaticViewOptions;

import io.reactivex.functions.Consumer;

final class FirstStaticViewConsumer implements Consumer {

    private static final FirstStaticViewConsumer instance = new FirstStaticViewConsumer();

    private FirstStaticViewConsumer() {}

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVOptionsParser.logFirstStaticViewOptions((CPVFirstStaticViewOptions) o);
    }

}
