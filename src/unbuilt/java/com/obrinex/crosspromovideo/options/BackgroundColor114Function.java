/*
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundColor$114 to an RxJava Function over Integer
 * items. Each call also passes the options object captured when the adapter was built.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class BackgroundColor114Function implements Function {

    /**
     * Bound once in the constructor. Each lambdaFactory$ call builds a new adapter for the options
     * it is given.
     */
    private final CPVSecondStaticViewOptions options;

    private BackgroundColor114Function(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new BackgroundColor114Function(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$backgroundColor$114(this.options, (Integer) o);
    }
}
