/*
 * Stateless RxJava Consumer that forwards each Throwable to a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class RestoreErrorConsumer implements Consumer {
  /**
   * One shared instance is enough, since nothing is captured.
   */
  private static final RestoreErrorConsumer instance = new RestoreErrorConsumer();

  private RestoreErrorConsumer() {
  }

  public static Consumer lambdaFactory$() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    Helper._lambda$restore$114((Throwable) o);
  }
}
