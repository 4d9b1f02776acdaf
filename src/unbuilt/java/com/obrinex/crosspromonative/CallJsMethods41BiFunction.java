/*
 * A stateless RxJava BiFunction that combines a String and an Integer into the value returned by
 * NativePrepare._lambda$callJsMethods$47.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.BiFunction;

final class CallJsMethods41BiFunction implements BiFunction {
  private static final CallJsMethods41BiFunction instance = new CallJsMethods41BiFunction();

  private CallJsMethods41BiFunction() {
  }

  public static BiFunction lambdaFactory$() {
    return instance;
  }

  @Override
  public Object apply(Object o, Object o2) throws Exception {
    // The first argument must be a String and the second an Integer, or the casts throw.
    return NativePrepare._lambda$callJsMethods$47((java.lang.String) o, (java.lang.Integer) o2);
  }
}
