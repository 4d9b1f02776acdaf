/*
 * RxJava Function that maps each PurchaseProduct through a static Helper method, alongside the
 * Helper and the List captured at creation.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Function;

import java.util.List;

final class HandlePurchasesProductFunction implements Function {
  private final Helper helper;
  /**
   * The same list reference is passed with every product, holding whatever the caller supplied.
   */
  private final List list;

  private HandlePurchasesProductFunction(Helper helper, List list) {
    this.helper = helper;
    this.list = list;
  }

  public static Function lambdaFactory$(Helper helper, List list) {
    return new HandlePurchasesProductFunction(helper, list);
  }

  @Override public Object apply(Object o) throws Exception {
    return Helper._lambda$handlePurchases$129(helper, list, (PurchaseProduct) o);
  }
}
