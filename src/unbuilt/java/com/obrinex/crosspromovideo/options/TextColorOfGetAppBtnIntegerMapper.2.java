package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfGetAppBtnIntegerMapper implements Function {
    private final CPVSecondStaticViewOptions options;

    private TextColorOfGetAppBtnIntegerMapper(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function create(final CPVSecondStaticViewOptions options) {
        return new TextColorOfGetAppBtnIntegerMapper(options);
    }

    @Override
    public Object apply(final Object data) throws Exception {
        // Holds its options reference, so a new instance is made per create call; a non-Integer
        // input throws ClassCastException before delegation.
        return CPVSecondStaticViewOptions._lambda$textColorOfGetAppBtn$24(options, (Integer) data);
    }
}
