/*
 * Adapts an RxJava Consumer to CallbackHandler._lambda$new$56, passing the CallbackHandler given
 * at creation and each item cast to Map.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class CallbackHandlerNew56Consumer implements Consumer {
  private final CallbackHandler handler;

  private CallbackHandlerNew56Consumer(CallbackHandler handler) {
    this.handler = handler;
  }

  /**
   * Every call builds a new object bound to the given handler.
   */
  public static Consumer create(CallbackHandler handler) {
    return new CallbackHandlerNew56Consumer(handler);
  }

  @Override public void accept(Object o) throws Exception {
    CallbackHandler._lambda$new$56(handler, (Map) o);
  }
}
