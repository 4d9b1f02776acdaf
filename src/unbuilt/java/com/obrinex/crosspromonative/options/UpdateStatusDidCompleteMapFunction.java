/*
 * Stateless RxJava function that maps each received Map through
 * NativePurchaseExtras._lambda$updateStatusDidComplete$37 and returns the result.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class UpdateStatusDidCompleteMapFunction implements Function {
    private static final UpdateStatusDidCompleteMapFunction instance = new UpdateStatusDidCompleteMapFunction();

    // This prevents anyone else from creating instances of this class!
    private UpdateStatusDidCompleteMapFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * The raw Map cast checks only that the event is a Map, not its key or value types.
     */
    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$updateStatusDidComplete$37((Map) event);
    }
}
