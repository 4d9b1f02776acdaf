/*
 * Turns a static CPVFirstStaticViewOptions check into an RxJava Predicate over Map elements, with
 * a single stateless instance shared by all callers.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPVFirstStaticViewOptions$$Lambda$7 implements Predicate {

    private static final CPVFirstStaticViewOptions$$Lambda$7 instance = new CPVFirstStaticViewOptions$$Lambda$7();

    private CPVFirstStaticViewOptions$$Lambda$7() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$textOfTitle$6(Map)
     */
    @Override
    public boolean test(Object o) throws Exception {
        // Any element that is not a Map fails this cast with ClassCastException.
        return CPVFirstStaticViewOptions._lambda$textOfTitle$6(
                (Map) o
        );
    }
}
