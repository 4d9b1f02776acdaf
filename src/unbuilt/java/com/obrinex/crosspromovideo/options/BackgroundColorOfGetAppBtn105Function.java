/*
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$105 to an RxJava Function
 * over String items. The adapter holds no state, so lambdaFactory$ returns the one shared
 * instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class BackgroundColorOfGetAppBtn105Function implements Function {

    private static final BackgroundColorOfGetAppBtn105Function instance = new BackgroundColorOfGetAppBtn105Function();

    private BackgroundColorOfGetAppBtn105Function() {}

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$105((String) o);
    }
}
