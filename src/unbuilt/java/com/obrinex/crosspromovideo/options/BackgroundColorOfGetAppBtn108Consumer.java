/*
 * Adapts the static method CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$108 to an
 * RxJava Consumer of Integer values. The adapter holds no state, so one shared instance serves
 * every caller.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class BackgroundColorOfGetAppBtn108Consumer implements Consumer {

    private static final BackgroundColorOfGetAppBtn108Consumer instance = new BackgroundColorOfGetAppBtn108Consumer();

    private BackgroundColorOfGetAppBtn108Consumer() {}

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$108((Integer) o);
    }
}
