/*
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$104 to an RxJava Function
 * over String items. The adapter holds no state, so lambdaFactory$ returns the one shared
 * instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class BackgroundColorOfGetAppBtn104Function implements Function {

    private static final BackgroundColorOfGetAppBtn104Function instance = new BackgroundColorOfGetAppBtn104Function();

    private BackgroundColorOfGetAppBtn104Function() {}

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$104((String) o);
    }
}
