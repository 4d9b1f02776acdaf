/*
 * Adapts CPVSecondStaticViewOptions._lambda$textOfGetAppBtn$1 to an RxJava Function that turns
 * each Map item into that method's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class TextOfGetAppBtn1Function implements Function {

    private static final TextOfGetAppBtn1Function instance = new TextOfGetAppBtn1Function();

    private TextOfGetAppBtn1Function() {}

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // A non-Map item fails this cast with ClassCastException before the target method runs.
        return CPVSecondStaticViewOptions._lambda$textOfGetAppBtn$1((Map) o);
    }
}
