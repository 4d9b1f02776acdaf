/*
 * RxJava Consumer that hands each emitted Pair, plus the Helper it holds, to a static Helper
 * method.
 */
package com.obrinex.sadpurchase;

import android.util.Pair;

import io.reactivex.functions.Consumer;

final class NewPairConsumer implements Consumer {
  private final Helper helper;

  private NewPairConsumer(Helper helper) {
    this.helper = helper;
  }

  /**
   * Builds a new consumer on each call, bound to that helper.
   */
  public static Consumer lambdaFactory$(Helper helper) {
    return new NewPairConsumer(helper);
  }

  @Override public void accept(Object o) throws Exception {
    Helper._lambda$new$20(helper, (Pair) o);
  }
}
