/*
 * A stateless RxJava Consumer that forwards each item, cast to Throwable, to
 * CallbackHandler._lambda$new$4.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

final class CallbackHandlerNew4Consumer implements Consumer {
  private static final CallbackHandlerNew4Consumer instance =
      new CallbackHandlerNew4Consumer();

  private CallbackHandlerNew4Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    // An item that is not a Throwable fails the cast first.
    CallbackHandler._lambda$new$4((Throwable) o);
  }
}
