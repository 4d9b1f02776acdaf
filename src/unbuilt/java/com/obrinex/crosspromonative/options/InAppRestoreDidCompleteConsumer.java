/*
 * Adapts a static NativePurchaseExtras handler to RxJava's Consumer, passing each emitted value on
 * as an Observable.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class InAppRestoreDidCompleteConsumer implements Consumer {

    /**
     * Stateless, so one shared instance is returned by every lambdaFactory$ call.
     */
    private static final InAppRestoreDidCompleteConsumer instance = new InAppRestoreDidCompleteConsumer();
    private InAppRestoreDidCompleteConsumer() { }
    public static Consumer lambdaFactory$() { return instance; }

    /**
     * A value of any other type fails the cast with ClassCastException.
     */
    public void accept(Object value) throws Exception {
        NativePurchaseExtras._lambda$inAppRestoreDidComplete$70((Observable) value);
    }

}
