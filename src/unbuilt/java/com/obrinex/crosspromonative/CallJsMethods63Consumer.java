/*
 * A stateless RxJava Consumer that passes each emitted item, cast to String, to
 * NativePrepare._lambda$callJsMethods$69.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class CallJsMethods63Consumer implements Consumer {
  /**
   * With no fields, this one instance is shared by every caller.
   */
  private static final CallJsMethods63Consumer instance = new CallJsMethods63Consumer();

  private CallJsMethods63Consumer() {
  }

  public static Consumer lambdaFactory$() {
    return instance;
  }

  @Override
  public void accept(Object o) throws Exception {
    NativePrepare._lambda$callJsMethods$69((java.lang.String) o);
  }
}
