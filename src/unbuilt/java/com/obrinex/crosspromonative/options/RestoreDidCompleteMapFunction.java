package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * One shared instance because nothing is captured; apply casts the event to Map and returns the
 * restoreDidCompete result.
 */
final class RestoreDidCompleteMapFunction implements Function {
    private static final RestoreDidCompleteMapFunction instance = new RestoreDidCompleteMapFunction();

    // This prevents anyone else from creating instances of this class!
    private RestoreDidCompleteMapFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$restoreDidCompete$25((Map) event);
    }
}
