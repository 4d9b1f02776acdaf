/*
 * A stateless RxJava Consumer that passes each emitted item, cast to String, to
 * NativePrepare._lambda$callJsMethods$59.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class CallJsMethods53Consumer implements Consumer {
  /**
   * There is no state, so one shared instance is reused.
   */
  private static final CallJsMethods53Consumer instance = new CallJsMethods53Consumer();

  private CallJsMethods53Consumer() {
  }

  public static Consumer lambdaFactory$() {
    return instance;
  }

  @Override
  public void accept(Object o) throws Exception {
    NativePrepare._lambda$callJsMethods$59((java.lang.String) o);
  }
}
