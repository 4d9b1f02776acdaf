/*
 * A stateless RxJava BiFunction that pairs a String with an Integer and returns the result of
 * NativePrepare._lambda$callJsMethods$57.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.BiFunction;

final class CallJsMethods51BiFunction implements BiFunction {
  private static final CallJsMethods51BiFunction instance = new CallJsMethods51BiFunction();

  private CallJsMethods51BiFunction() {
  }

  public static BiFunction lambdaFactory$() {
    return instance;
  }

  @Override
  public Object apply(Object o, Object o2) throws Exception {
    // The arguments must be a String and an Integer, in that order, or a cast throws.
    return NativePrepare._lambda$callJsMethods$57((java.lang.String) o, (java.lang.Integer) o2);
  }
}
