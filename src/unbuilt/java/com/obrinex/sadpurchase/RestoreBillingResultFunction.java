/*
 * RxJava Function that maps a BillingResult, with its bound Helper, through a static Helper method
 * and returns the result.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.BillingResult;

import io.reactivex.functions.Function;

final class RestoreBillingResultFunction implements Function {
  private final Helper helper;

  private RestoreBillingResultFunction(Helper helper) {
    this.helper = helper;
  }

  public static Function lambdaFactory$(Helper helper) {
    return new RestoreBillingResultFunction(helper);
  }

  /**
   * The return type is Object, so downstream operators see whatever type Helper produces.
   */
  @Override public Object apply(Object o) throws Exception {
    return Helper._lambda$restore$112(helper, (BillingResult) o);
  }
}
