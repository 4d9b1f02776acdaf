/*
 * Stateless RxJava Consumer that hands each emitted List to a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.List;

final class RestoreListConsumer implements Consumer {
  /**
   * Holds no state, so this one instance is shared.
   */
  private static final RestoreListConsumer instance = new RestoreListConsumer();

  private RestoreListConsumer() {
  }

  public static Consumer lambdaFactory$() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    Helper._lambda$restore$115((List) o);
  }
}
