/*
 * Logs each emitted CPVCrossOptions through the parser's static logCrossOptions; the single shared
 * instance holds no state, so reusing it across streams changes nothing.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVCrossOptions;

import io.reactivex.functions.Consumer;

final class CrossOptionsLogger implements Consumer {

    private static final CrossOptionsLogger instance = new CrossOptionsLogger();

    private CrossOptionsLogger() {}

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVOptionsParser.logCrossOptions((CPVCrossOptions) o);
    }

}
