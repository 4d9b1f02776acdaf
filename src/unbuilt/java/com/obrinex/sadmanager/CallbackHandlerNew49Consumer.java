/*
 * A stateless RxJava Consumer that forwards each item, cast to List, to
 * CallbackHandler._lambda$new$49.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CallbackHandlerNew49Consumer implements Consumer {
  private static final CallbackHandlerNew49Consumer instance =
      new CallbackHandlerNew49Consumer();

  private CallbackHandlerNew49Consumer() {
  }

  /**
   * It holds no state, so every call returns the same instance.
   */
  public static Consumer create() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    CallbackHandler._lambda$new$49((List) o);
  }
}
