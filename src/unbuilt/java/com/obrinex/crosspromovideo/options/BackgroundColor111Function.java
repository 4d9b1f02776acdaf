/*
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundColor$111 to an RxJava Function that turns
 * each Map item into whatever that method returns.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class BackgroundColor111Function implements Function {

    private static final BackgroundColor111Function instance = new BackgroundColor111Function();

    private BackgroundColor111Function() {}

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // An item that is not a Map fails this cast with ClassCastException before the target
        // method runs.
        return CPVSecondStaticViewOptions._lambda$backgroundColor$111((Map) o);
    }
}
