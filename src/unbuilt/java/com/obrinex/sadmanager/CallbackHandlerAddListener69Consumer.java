/*
 * Adapts an RxJava Consumer to CallbackHandler._lambda$addListener$69, pairing each item, cast to
 * Map, with the publisher fixed at creation.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class CallbackHandlerAddListener69Consumer implements Consumer {
  private final CallbackHandler.disposablePublisher publisher;

  private CallbackHandlerAddListener69Consumer(CallbackHandler.disposablePublisher publisher) {
    this.publisher = publisher;
  }

  public static Consumer create(CallbackHandler.disposablePublisher publisher) {
    return new CallbackHandlerAddListener69Consumer(publisher);
  }

  @Override public void accept(Object o) throws Exception {
    // An item that is not a Map throws ClassCastException before the handler runs.
    CallbackHandler._lambda$addListener$69(publisher, (Map) o);
  }
}
