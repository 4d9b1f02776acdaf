/*
 * Adapts Helper._lambda$null$107 to an RxJava Consumer of Integer values that carries one
 * BehaviorSubject, handing Helper that subject with each value.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

final class Helper$$Lambda$125 implements Consumer {
    private final BehaviorSubject arg$1;

    private Helper$$Lambda$125(BehaviorSubject behaviorSubject) {
        this.arg$1 = behaviorSubject;
    }

    public static Consumer lambdaFactory$(BehaviorSubject behaviorSubject) {
        return new Helper$$Lambda$125(behaviorSubject);
    }

    /**
     * Subject first, then the Integer.
     */
    public void accept(Object object) {
        Helper._lambda$null$107(this.arg$1, (Integer) object);
    }
}
