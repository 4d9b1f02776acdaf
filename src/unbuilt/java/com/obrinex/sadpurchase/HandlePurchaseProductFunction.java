/*
 * RxJava Function that maps each emitted PurchaseProduct through a static Helper method, together
 * with the Helper and the Purchase fixed when it was built.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.Purchase;
import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Function;

final class HandlePurchaseProductFunction implements Function {
  private final Helper helper;
  /**
   * The same Purchase is reused for every product this function is applied to.
   */
  private final Purchase purchase;

  private HandlePurchaseProductFunction(Helper helper, Purchase purchase) {
    this.helper = helper;
    this.purchase = purchase;
  }

  public static Function lambdaFactory$(Helper helper, Purchase purchase) {
    return new HandlePurchaseProductFunction(helper, purchase);
  }

  @Override public Object apply(Object o) throws Exception {
    // Arguments go in this order: helper, purchase, then the emitted product.
    return Helper._lambda$handlePurchase$127(helper, purchase, (PurchaseProduct) o);
  }
}
