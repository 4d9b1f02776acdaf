/*
 * Adapts CPVSecondStaticViewOptions._lambda$textColorOfTitle$13 to an RxJava Function that turns
 * each Map item into that method's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class TextColorOfTitle13Function implements Function {

    private static final TextColorOfTitle13Function instance = new TextColorOfTitle13Function();

    private TextColorOfTitle13Function() {}

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // An item that is not a Map fails this cast with ClassCastException.
        return CPVSecondStaticViewOptions._lambda$textColorOfTitle$13((Map) o);
    }
}
