/*
 * Adapts CPVSecondStaticViewOptions._lambda$textColorOfTitle$18 to an RxJava Consumer of Integer
 * values, passing along the options object captured at construction.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextColorOfTitle18Consumer implements Consumer {

    /**
     * Each lambdaFactory$ call binds a fresh adapter to the options it is given.
     */
    private final CPVSecondStaticViewOptions options;

    private TextColorOfTitle18Consumer(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Consumer lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new TextColorOfTitle18Consumer(options);
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVSecondStaticViewOptions._lambda$textColorOfTitle$18(this.options, (Integer) o);
    }
}
