/*
 * Stateless RxJava Consumer that passes each Throwable to a static Helper method, using one shared
 * instance.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class RestoreFailureConsumer implements Consumer {
  private static final RestoreFailureConsumer instance = new RestoreFailureConsumer();

  private RestoreFailureConsumer() {
  }

  public static Consumer lambdaFactory$() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    // An item that is not a Throwable fails the cast.
    Helper._lambda$restore$116((Throwable) o);
  }
}
