/*
 * RxJava Consumer that passes each emitted List, together with the Helper it was built with, to a
 * static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CurrentStatusesConsumer implements Consumer {
  private final Helper helper;

  private CurrentStatusesConsumer(Helper helper) {
    this.helper = helper;
  }

  /**
   * Each call builds a new consumer bound to the given helper.
   */
  public static Consumer lambdaFactory$(Helper helper) {
    return new CurrentStatusesConsumer(helper);
  }

  @Override public void accept(Object o) throws Exception {
    Helper._lambda$getCurrentPurchaseStatuses$122(helper, (List) o);
  }
}
