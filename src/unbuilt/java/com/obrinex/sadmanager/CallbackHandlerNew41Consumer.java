/*
 * A stateless RxJava Consumer that forwards each item, cast to Map, to
 * CallbackHandler._lambda$new$41.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class CallbackHandlerNew41Consumer implements Consumer {
  private static final CallbackHandlerNew41Consumer instance =
      new CallbackHandlerNew41Consumer();

  private CallbackHandlerNew41Consumer() {
  }

  /**
   * It holds no state, so every call returns the same instance.
   */
  public static Consumer create() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    CallbackHandler._lambda$new$41((Map) o);
  }
}
