/*
 * RxJava Consumer that passes each emitted List, with the Helper captured at creation, to a static
 * Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.List;

final class UpdatePurchaseStatusConsumer implements Consumer {
  private final Helper helper;

  private UpdatePurchaseStatusConsumer(Helper helper) {
    this.helper = helper;
  }

  /**
   * Builds a new consumer on each call, bound to the given helper.
   */
  public static Consumer lambdaFactory$(Helper helper) {
    return new UpdatePurchaseStatusConsumer(helper);
  }

  @Override public void accept(Object o) throws Exception {
    Helper._lambda$updatePurchaseStatus$118(helper, (List) o);
  }
}
