/*
 * A stateless RxJava Consumer that forwards each item, cast to List, to
 * CallbackHandler._lambda$new$47.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CallbackHandlerNew47Consumer implements Consumer {
  private static final CallbackHandlerNew47Consumer instance =
      new CallbackHandlerNew47Consumer();

  private CallbackHandlerNew47Consumer() {
  }

  /**
   * It holds no state, so every call returns the same instance.
   */
  public static Consumer create() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    CallbackHandler._lambda$new$47((List) o);
  }
}
