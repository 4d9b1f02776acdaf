/*
 * Adapts the static method CPVSecondStaticViewOptions._lambda$backgroundColor$116 to an RxJava
 * Consumer of Integer values. The adapter holds no state, so one shared instance is returned.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class BackgroundColor116Consumer implements Consumer {

    private static final BackgroundColor116Consumer instance = new BackgroundColor116Consumer();

    private BackgroundColor116Consumer() {}

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVSecondStaticViewOptions._lambda$backgroundColor$116((Integer) o);
    }
}
