/*
 * Maps each Map through a static CPVSecondStaticViewOptions method, exposed as one shared RxJava
 * Function that keeps no state.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class TextColorOfGetAppBtnMapMapper implements Function {
    private static final TextColorOfGetAppBtnMapMapper instance = new TextColorOfGetAppBtnMapMapper();

    private TextColorOfGetAppBtnMapMapper() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(final Object data) throws Exception {
        // The raw Map cast leaves entry types unchecked.
        return CPVSecondStaticViewOptions._lambda$textColorOfGetAppBtn$21((Map) data);
    }
}
