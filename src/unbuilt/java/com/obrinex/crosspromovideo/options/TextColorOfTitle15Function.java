/*
 * Adapts CPVSecondStaticViewOptions._lambda$textColorOfTitle$15 to an RxJava Function over String
 * items. The adapter holds no state, so lambdaFactory$ returns the one shared instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfTitle15Function implements Function {

    private static final TextColorOfTitle15Function instance = new TextColorOfTitle15Function();

    private TextColorOfTitle15Function() {}

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$textColorOfTitle$15((String) o);
    }
}
