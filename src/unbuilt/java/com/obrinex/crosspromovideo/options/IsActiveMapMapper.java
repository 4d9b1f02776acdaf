/*
 * Converts each Map via a static CPVSecondStaticViewOptions method, as one shared RxJava Function
 * with no instance state.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class IsActiveMapMapper implements Function {
    private static final IsActiveMapMapper instance = new IsActiveMapMapper();

    private IsActiveMapMapper() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(final Object data) throws Exception {
        // Only the raw Map type is checked by this cast.
        return CPVSecondStaticViewOptions._lambda$isActive$43((Map) data);
    }
}
