/*
 * RxJava Function that maps each android.util.Pair, along with its bound Helper, through a static
 * Helper method and returns the result.
 */
package com.obrinex.sadpurchase;

import android.util.Pair;

import io.reactivex.functions.Function;

final class HandlePurchasesPairFunction implements Function {
  private final Helper helper;

  private HandlePurchasesPairFunction(Helper helper) {
    this.helper = helper;
  }

  public static Function lambdaFactory$(Helper helper) {
    return new HandlePurchasesPairFunction(helper);
  }

  /**
   * The item must be a Pair, or the cast throws.
   */
  @Override public Object apply(Object o) throws Exception {
    return Helper._lambda$handlePurchases$130(helper, (Pair) o);
  }
}
