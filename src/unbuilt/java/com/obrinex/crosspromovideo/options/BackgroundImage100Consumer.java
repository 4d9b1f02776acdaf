/*
 * Adapts the static method CPVSecondStaticViewOptions._lambda$backgroundImage$100 to an RxJava
 * Consumer of byte arrays. The adapter holds no state, so one shared instance is returned.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class BackgroundImage100Consumer implements Consumer {

    private static final BackgroundImage100Consumer instance = new BackgroundImage100Consumer();

    private BackgroundImage100Consumer() {}

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVSecondStaticViewOptions._lambda$backgroundImage$100((byte[]) o);
    }
}
