/*
 * Stateless RxJava Function that casts each item to List and returns whatever the static Helper
 * method yields for it.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Function;

import java.util.List;

final class HandlePurchaseListFunction implements Function {
  /**
   * A single shared instance is used, since nothing is captured.
   */
  private static final HandlePurchaseListFunction instance = new HandlePurchaseListFunction();

  private HandlePurchaseListFunction() {
  }

  public static Function lambdaFactory$() {
    return instance;
  }

  @Override public Object apply(Object o) throws Exception {
    return Helper._lambda$handlePurchase$125((List) o);
  }
}
