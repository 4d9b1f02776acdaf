/*
 * Adapts Helper._lambda$getExpirationDate$151 to a stateless RxJava ObservableSource, so Helper
 * decides what each subscribing Observer receives.
 */
package com.obrinex.sadpurchase;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

final class Helper$$Lambda$117 implements ObservableSource {
    private static final Helper$$Lambda$117 instance = new Helper$$Lambda$117();

    private Helper$$Lambda$117() {
    }

    public static ObservableSource lambdaFactory$() {
        return instance;
    }

    /**
     * The observer is passed through unchanged.
     */
    public void subscribe(Observer observer) {
        Helper._lambda$getExpirationDate$151(observer);
    }
}
