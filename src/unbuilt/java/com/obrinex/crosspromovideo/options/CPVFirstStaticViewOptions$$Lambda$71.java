/*
 * Presents a static CPVFirstStaticViewOptions test as an RxJava Predicate over Map elements; it
 * holds no state, so it is kept as one shared instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPVFirstStaticViewOptions$$Lambda$71 implements Predicate {

    private static final CPVFirstStaticViewOptions$$Lambda$71 instance = new CPVFirstStaticViewOptions$$Lambda$71();

    private CPVFirstStaticViewOptions$$Lambda$71() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$backgroundColor$70(Map)
     */
    @Override
    public boolean test(Object o) throws Exception {
        // Any element that is not a Map fails the cast with ClassCastException.
        return CPVFirstStaticViewOptions._lambda$backgroundColor$70(
                (Map) o
        );
    }
}
