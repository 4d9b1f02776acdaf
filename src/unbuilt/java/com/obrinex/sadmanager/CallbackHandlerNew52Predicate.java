/*
 * Wraps CallbackHandler._lambda$new$52 as a stateless RxJava Predicate over items cast to Map,
 * returning its boolean unchanged.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CallbackHandlerNew52Predicate implements Predicate {
  private static final CallbackHandlerNew52Predicate instance =
      new CallbackHandlerNew52Predicate();

  private CallbackHandlerNew52Predicate() {
  }

  public static Predicate create() {
    return instance;
  }

  @Override public boolean test(Object o) throws Exception {
    // A non-Map item throws ClassCastException instead of returning false.
    return CallbackHandler._lambda$new$52((Map) o);
  }
}
