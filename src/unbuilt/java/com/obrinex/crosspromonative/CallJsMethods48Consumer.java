/*
 * A stateless RxJava Consumer that hands each emitted item, cast to String, to
 * NativePrepare._lambda$callJsMethods$54.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class CallJsMethods48Consumer implements Consumer {
  /**
   * Holds no state, so this one instance is shared by every caller.
   */
  private static final CallJsMethods48Consumer instance = new CallJsMethods48Consumer();

  private CallJsMethods48Consumer() {
  }

  public static Consumer lambdaFactory$() {
    return instance;
  }

  @Override
  public void accept(Object o) throws Exception {
    NativePrepare._lambda$callJsMethods$54((java.lang.String) o);
  }
}
