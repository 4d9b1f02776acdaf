/*
 * RxJava Consumer that passes each emitted List, together with the Helper it was built with, to a
 * static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.List;

final class RestorePurchasesConsumer implements Consumer {
  private final Helper helper;

  private RestorePurchasesConsumer(Helper helper) {
    this.helper = helper;
  }

  /**
   * Creates a fresh consumer on each call, bound to that helper.
   */
  public static Consumer lambdaFactory$(Helper helper) {
    return new RestorePurchasesConsumer(helper);
  }

  @Override public void accept(Object o) throws Exception {
    Helper._lambda$restore$113(helper, (List) o);
  }
}
