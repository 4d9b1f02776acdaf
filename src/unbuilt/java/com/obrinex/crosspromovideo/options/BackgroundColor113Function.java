/*
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundColor$113 to an RxJava Function over String
 * items. The adapter holds no state, so lambdaFactory$ always returns the one shared instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class BackgroundColor113Function implements Function {

    private static final BackgroundColor113Function instance = new BackgroundColor113Function();

    private BackgroundColor113Function() {}

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$backgroundColor$113((String) o);
    }
}
