/*
 * Wraps CallbackHandler._lambda$new$55 as a stateless RxJava Predicate over items cast to Map,
 * returning its boolean unchanged.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CallbackHandlerNew55Predicate implements Predicate {
  private static final CallbackHandlerNew55Predicate instance =
      new CallbackHandlerNew55Predicate();

  private CallbackHandlerNew55Predicate() {
  }

  public static Predicate create() {
    return instance;
  }

  @Override public boolean test(Object o) throws Exception {
    // A non-Map item throws ClassCastException instead of returning false.
    return CallbackHandler._lambda$new$55((Map) o);
  }
}
