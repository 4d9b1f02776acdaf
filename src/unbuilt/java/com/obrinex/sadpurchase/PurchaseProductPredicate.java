/*
 * RxJava Predicate that decides for each PurchaseProduct, through a static Helper method, whether
 * it passes a test tied to the Purchase captured at creation.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.Purchase;
import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Predicate;

final class PurchaseProductPredicate implements Predicate {
  private final Purchase purchase;

  private PurchaseProductPredicate(Purchase purchase) {
    this.purchase = purchase;
  }

  public static Predicate lambdaFactory$(Purchase purchase) {
    return new PurchaseProductPredicate(purchase);
  }

  @Override public boolean test(Object o) throws Exception {
    // The result comes straight from Helper; an item that is not a PurchaseProduct throws on the
    // cast.
    return Helper._lambda$handlePurchase$126(purchase, (PurchaseProduct) o);
  }
}
