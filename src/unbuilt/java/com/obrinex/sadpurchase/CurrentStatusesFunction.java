/*
 * RxJava Function that maps each emitted List through a static Helper method, passing along the
 * Helper captured at creation.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Function;

import java.util.List;

final class CurrentStatusesFunction implements Function {
  private final Helper helper;

  private CurrentStatusesFunction(Helper helper) {
    this.helper = helper;
  }

  public static Function lambdaFactory$(Helper helper) {
    return new CurrentStatusesFunction(helper);
  }

  @Override public Object apply(Object o) throws Exception {
    // An item that is not a List fails the cast with ClassCastException before Helper is reached.
    return Helper._lambda$getCurrentPurchaseStatuses$124(helper, (List) o);
  }
}
