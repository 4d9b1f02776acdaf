/*
 * A stateless RxJava Consumer that passes each emitted item, cast to String, to
 * NativePrepare._lambda$callJsMethods$45.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class CallJsMethods39Consumer implements Consumer {
  /**
   * Holds no state, so every lambdaFactory$ call returns this same object.
   */
  private static final CallJsMethods39Consumer instance = new CallJsMethods39Consumer();

  private CallJsMethods39Consumer() {
  }

  public static Consumer lambdaFactory$() {
    return instance;
  }

  @Override
  public void accept(Object o) throws Exception {
    NativePrepare._lambda$callJsMethods$45((java.lang.String) o);
  }
}
