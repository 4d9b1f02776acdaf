/*
 * A stateless RxJava Consumer that forwards each item, cast to Map, to
 * CallbackHandler._lambda$new$44.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class CallbackHandlerNew44Consumer implements Consumer {
  private static final CallbackHandlerNew44Consumer instance =
      new CallbackHandlerNew44Consumer();

  private CallbackHandlerNew44Consumer() {
  }

  /**
   * It holds no state, so every call returns the same instance.
   */
  public static Consumer create() {
    return instance;
  }

  @Override public void accept(Object o) throws Exception {
    CallbackHandler._lambda$new$44((Map) o);
  }
}
