/*
 * Stateless RxJava Consumer that hands each Throwable to a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class UpdateFailureConsumer implements Consumer {
  private static final UpdateFailureConsumer instance = new UpdateFailureConsumer();

  private UpdateFailureConsumer() {
  }

  public static Consumer lambdaFactory$() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    // Any item that is not a Throwable fails the cast.
    Helper._lambda$updatePurchaseStatus$121((Throwable) o);
  }
}
