/*
 * Adapts CPVSecondStaticViewOptions._lambda$textColorOfTitle$14 to an RxJava Function over String
 * items. The adapter holds no state, so lambdaFactory$ returns the one shared instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfTitle14Function implements Function {

    private static final TextColorOfTitle14Function instance = new TextColorOfTitle14Function();

    private TextColorOfTitle14Function() {}

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$textColorOfTitle$14((String) o);
    }
}
