/*
 * Stateless RxJava Function that casts each item to List and returns the result of a static Helper
 * method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Function;

import java.util.List;

final class HandlePurchasesListFunction implements Function {
  /**
   * Nothing is captured, so lambdaFactory$ hands out this one instance.
   */
  private static final HandlePurchasesListFunction instance = new HandlePurchasesListFunction();

  private HandlePurchasesListFunction() {
  }

  public static Function lambdaFactory$() {
    return instance;
  }

  @Override public Object apply(Object o) throws Exception {
    return Helper._lambda$handlePurchases$128((List) o);
  }
}
