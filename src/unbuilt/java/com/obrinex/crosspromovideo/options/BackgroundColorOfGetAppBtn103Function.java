/*
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$103 to an RxJava Function
 * that turns each Map item into that method's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class BackgroundColorOfGetAppBtn103Function implements Function {

    private static final BackgroundColorOfGetAppBtn103Function instance = new BackgroundColorOfGetAppBtn103Function();

    private BackgroundColorOfGetAppBtn103Function() {}

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // A non-Map item fails this cast with ClassCastException before the target method runs.
        return CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$103((Map) o);
    }
}
