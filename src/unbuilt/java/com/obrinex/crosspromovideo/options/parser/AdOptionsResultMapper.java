/*
 * Builds the ad options result by handing a map to CPVOptionsParser.optionsAd; the input must be a
 * Map or the cast throws ClassCastException.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class AdOptionsResultMapper implements Function {

    private static final AdOptionsResultMapper instance = new AdOptionsResultMapper();

    private AdOptionsResultMapper() {}

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVOptionsParser.optionsAd((Map) o);
    }
}
