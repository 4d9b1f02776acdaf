/*
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$106 to an RxJava Function
 * over Integer items, passing along the options object captured when the adapter was built.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class BackgroundColorOfGetAppBtn106Function implements Function {

    /**
     * Set once in the constructor. Each lambdaFactory$ call builds a new adapter bound to the
     * given options.
     */
    private final CPVSecondStaticViewOptions options;

    private BackgroundColorOfGetAppBtn106Function(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new BackgroundColorOfGetAppBtn106Function(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$106(this.options, (Integer) o);
    }
}
