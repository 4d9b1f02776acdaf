/*
 * Adapts an RxJava Consumer to CallbackHandler._lambda$new$48, passing the CallbackHandler given
 * at creation and each item cast to List.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CallbackHandlerNew48Consumer implements Consumer {
  private final CallbackHandler handler;

  private CallbackHandlerNew48Consumer(CallbackHandler handler) {
    this.handler = handler;
  }

  public static Consumer create(CallbackHandler handler) {
    return new CallbackHandlerNew48Consumer(handler);
  }

  @Override public void accept(Object o) throws Exception {
    // An item that is not a List throws ClassCastException.
    CallbackHandler._lambda$new$48(handler, (List) o);
  }
}
