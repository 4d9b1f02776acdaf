/*
 * Stateless RxJava Consumer that passes each emitted List to a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.List;

final class UpdateListConsumer implements Consumer {
  /**
   * Holds no state, so this one instance is shared.
   */
  private static final UpdateListConsumer instance = new UpdateListConsumer();

  private UpdateListConsumer() {
  }

  public static Consumer lambdaFactory$() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    Helper._lambda$updatePurchaseStatus$120((List) o);
  }
}
