/*
 * Reads the duration from a raw options map via CPVOptionsParser.optionsDurationTimeToClose under
 * TTC.KEY_DURATION, the same key DurationTimeToCloseFilter checks.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class DurationTimeToCloseMapper implements Function {

    private static final DurationTimeToCloseMapper instance = new DurationTimeToCloseMapper();

    private DurationTimeToCloseMapper() {}

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVOptionsParser.optionsDurationTimeToClose((Map) o, CPVOptionsParser.TTC.KEY_DURATION);
    }

}
