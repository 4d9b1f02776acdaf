/*
 * A stateless RxJava Consumer that forwards each item, cast to Throwable, to
 * CallbackHandler._lambda$new$45.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

final class CallbackHandlerNew45Consumer implements Consumer {
  private static final CallbackHandlerNew45Consumer instance =
      new CallbackHandlerNew45Consumer();

  private CallbackHandlerNew45Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    // An item that is not a Throwable fails the cast first.
    CallbackHandler._lambda$new$45((Throwable) o);
  }
}
