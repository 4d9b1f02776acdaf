/*
 * Adapts an RxJava Consumer to a static Boolean handler on CPVSecondStaticViewOptions, using one
 * shared, stateless instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVSecondStaticViewOptionsIsActiveBooleanConsumer implements Consumer {
    private static final CPVSecondStaticViewOptionsIsActiveBooleanConsumer instance = new CPVSecondStaticViewOptionsIsActiveBooleanConsumer();

    private CPVSecondStaticViewOptionsIsActiveBooleanConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(final Object data) throws Exception {
        // Any non-Boolean value fails this cast with ClassCastException before the handler runs.
        CPVSecondStaticViewOptions._lambda$isActive$46((Boolean) data);
    }
}
