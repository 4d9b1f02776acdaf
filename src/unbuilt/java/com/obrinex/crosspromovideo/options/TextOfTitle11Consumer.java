/*
 * Adapts CPVSecondStaticViewOptions._lambda$textOfTitle$11 to an RxJava Consumer of Throwable
 * values. The options object captured at construction goes with each call.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextOfTitle11Consumer implements Consumer {

    /**
     * Bound in the constructor. Each lambdaFactory$ call creates a new adapter for the given
     * options.
     */
    private final CPVSecondStaticViewOptions options;

    private TextOfTitle11Consumer(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Consumer lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new TextOfTitle11Consumer(options);
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVSecondStaticViewOptions._lambda$textOfTitle$11(this.options, (Throwable) o);
    }
}
