/*
 * RxJava BiFunction that casts two emitted values to List, hands both to a static Helper method
 * and returns that method's result unchanged.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.BiFunction;

import java.util.List;

final class CombineStatusesFunction implements BiFunction {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final CombineStatusesFunction instance = new CombineStatusesFunction();

  private CombineStatusesFunction() {
  }

  public static BiFunction lambdaFactory$() {
    return instance;
  }

  @Override public Object apply(Object o, Object o1) throws Exception {
    return Helper._lambda$getCurrentPurchaseStatuses$123((List) o, (List) o1);
  }
}
