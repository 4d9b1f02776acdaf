package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfGetAppBtnErrorMapper implements Function {
    private final CPVSecondStaticViewOptions options;

    private TextColorOfGetAppBtnErrorMapper(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function create(final CPVSecondStaticViewOptions options) {
        return new TextColorOfGetAppBtnErrorMapper(options);
    }

    @Override
    public Object apply(final Object data) throws Exception {
        // Bound to one options object per instance, unlike the singletons; the Throwable cast
        // fails with ClassCastException for any other value.
        return CPVSecondStaticViewOptions._lambda$textColorOfGetAppBtn$25(options, (Throwable) data);
    }
}
