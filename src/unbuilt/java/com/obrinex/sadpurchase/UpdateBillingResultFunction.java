/*
 * RxJava Function that maps each BillingResult, along with its bound Helper, through a static
 * Helper method.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.BillingResult;

import io.reactivex.functions.Function;

final class UpdateBillingResultFunction implements Function {
  private final Helper helper;

  private UpdateBillingResultFunction(Helper helper) {
    this.helper = helper;
  }

  public static Function lambdaFactory$(Helper helper) {
    return new UpdateBillingResultFunction(helper);
  }

  @Override public Object apply(Object o) throws Exception {
    // The item must be a BillingResult; the result is returned as Object and has whatever type
    // Helper yields.
    return Helper._lambda$updatePurchaseStatus$117(helper, (BillingResult) o);
  }
}
