/*
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundColor$112 to an RxJava Function over String
 * items. The adapter holds no state, so lambdaFactory$ always returns the one shared instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class BackgroundColor112Function implements Function {

    private static final BackgroundColor112Function instance = new BackgroundColor112Function();

    private BackgroundColor112Function() {}

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$backgroundColor$112((String) o);
    }
}
