/*
 * Adapts the static method CPVSecondStaticViewOptions._lambda$textOfTitle$10 to an RxJava Consumer
 * of String values. The adapter holds no state, so one shared instance is returned.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextOfTitle10Consumer implements Consumer {

    private static final TextOfTitle10Consumer instance = new TextOfTitle10Consumer();

    private TextOfTitle10Consumer() {}

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVSecondStaticViewOptions._lambda$textOfTitle$10((String) o);
    }
}
