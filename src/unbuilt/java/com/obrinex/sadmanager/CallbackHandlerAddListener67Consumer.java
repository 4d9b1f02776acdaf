/*
 * Adapts an RxJava Consumer to CallbackHandler._lambda$addListener$67, passing the listener fixed
 * at creation together with each item cast to Map.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class CallbackHandlerAddListener67Consumer implements Consumer {
  private final SAdManagerListener listener;

  private CallbackHandlerAddListener67Consumer(SAdManagerListener listener) {
    this.listener = listener;
  }

  public static Consumer create(SAdManagerListener listener) {
    return new CallbackHandlerAddListener67Consumer(listener);
  }

  @Override public void accept(Object o) throws Exception {
    // A non-Map item fails the cast.
    CallbackHandler._lambda$addListener$67(listener, (Map) o);
  }
}
