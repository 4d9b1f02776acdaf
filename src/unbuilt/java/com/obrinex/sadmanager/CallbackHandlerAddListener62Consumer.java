/*
 * Adapts an RxJava Consumer to CallbackHandler._lambda$addListener$62, passing the publisher fixed
 * at creation with each item cast to Throwable.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

final class CallbackHandlerAddListener62Consumer implements Consumer {
  private final CallbackHandler.disposablePublisher publisher;

  private CallbackHandlerAddListener62Consumer(CallbackHandler.disposablePublisher publisher) {
    this.publisher = publisher;
  }

  public static Consumer create(CallbackHandler.disposablePublisher publisher) {
    return new CallbackHandlerAddListener62Consumer(publisher);
  }

  @Override public void accept(Object o) throws Exception {
    // Any item that is not a Throwable throws ClassCastException.
    CallbackHandler._lambda$addListener$62(publisher, (Throwable) o);
  }
}
