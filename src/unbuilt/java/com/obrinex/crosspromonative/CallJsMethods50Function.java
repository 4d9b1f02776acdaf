/*
 * A stateless RxJava Function that maps each String item to what
 * NativePrepare._lambda$callJsMethods$56 returns.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

final class CallJsMethods50Function implements Function {
  /**
   * With no fields, a single shared instance serves all callers.
   */
  private static final CallJsMethods50Function instance = new CallJsMethods50Function();

  private CallJsMethods50Function() {
  }

  public static Function lambdaFactory$() {
    return instance;
  }

  @Override
  public Object apply(Object o) throws Exception {
    return NativePrepare._lambda$callJsMethods$56((java.lang.String) o);
  }
}
