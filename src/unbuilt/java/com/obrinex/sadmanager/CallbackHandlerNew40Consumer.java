/*
 * Adapts an RxJava Consumer to CallbackHandler._lambda$new$40, passing the CallbackHandler given
 * at creation and each item cast to Map.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class CallbackHandlerNew40Consumer implements Consumer {
  /**
   * It is fixed for the lifetime of this object.
   */
  private final CallbackHandler handler;

  private CallbackHandlerNew40Consumer(CallbackHandler handler) {
    this.handler = handler;
  }

  public static Consumer create(CallbackHandler handler) {
    return new CallbackHandlerNew40Consumer(handler);
  }

  @Override public void accept(Object o) throws Exception {
    CallbackHandler._lambda$new$40(handler, (Map) o);
  }
}
