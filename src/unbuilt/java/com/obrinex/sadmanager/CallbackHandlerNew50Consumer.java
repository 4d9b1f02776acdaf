/*
 * A stateless RxJava Consumer that forwards each item, cast to Throwable, to
 * CallbackHandler._lambda$new$50.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

final class CallbackHandlerNew50Consumer implements Consumer {
  private static final CallbackHandlerNew50Consumer instance =
      new CallbackHandlerNew50Consumer();

  private CallbackHandlerNew50Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    // An item that is not a Throwable fails the cast first.
    CallbackHandler._lambda$new$50((Throwable) o);
  }
}
