/*
 * A stateless RxJava Consumer that forwards each item, cast to Throwable, to
 * CallbackHandler._lambda$new$42.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

final class CallbackHandlerNew42Consumer implements Consumer {
  private static final CallbackHandlerNew42Consumer instance =
      new CallbackHandlerNew42Consumer();

  private CallbackHandlerNew42Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    // An item that is not a Throwable fails the cast first.
    CallbackHandler._lambda$new$42((Throwable) o);
  }
}
