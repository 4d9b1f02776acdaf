/*
 * A stateless RxJava Function that maps each String item to the value returned by
 * NativePrepare._lambda$callJsMethods$76.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

final class CallJsMethods70Function implements Function {
  /**
   * It has no state, so a single shared instance is enough.
   */
  private static final CallJsMethods70Function instance = new CallJsMethods70Function();

  private CallJsMethods70Function() {
  }

  public static Function lambdaFactory$() {
    return instance;
  }

  @Override
  public Object apply(Object o) throws Exception {
    return NativePrepare._lambda$callJsMethods$76((java.lang.String) o);
  }
}
