/*
 * A stateless RxJava Function that maps each String item to the value of
 * NativePrepare._lambda$callJsMethods$61.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

final class CallJsMethods55Function implements Function {
  /**
   * No fields are held, so this single instance is shared.
   */
  private static final CallJsMethods55Function instance = new CallJsMethods55Function();

  private CallJsMethods55Function() {
  }

  public static Function lambdaFactory$() {
    return instance;
  }

  @Override
  public Object apply(Object o) throws Exception {
    return NativePrepare._lambda$callJsMethods$61((java.lang.String) o);
  }
}
