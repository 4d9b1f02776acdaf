/*
 * Stateless RxJava Consumer that forwards each Throwable to a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class UpdateErrorConsumer implements Consumer {
  /**
   * A single shared instance serves all callers.
   */
  private static final UpdateErrorConsumer instance = new UpdateErrorConsumer();

  private UpdateErrorConsumer() {
  }

  public static Consumer lambdaFactory$() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    Helper._lambda$updatePurchaseStatus$119((Throwable) o);
  }
}
