/*
 * Wraps CallbackHandler._lambda$new$39 as a stateless RxJava Predicate over items cast to Map,
 * returning its boolean unchanged.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CallbackHandlerNew39Predicate implements Predicate {
  private static final CallbackHandlerNew39Predicate instance =
      new CallbackHandlerNew39Predicate();

  private CallbackHandlerNew39Predicate() {
  }

  /**
   * One shared instance serves every caller.
   */
  public static Predicate create() {
    return instance;
  }

  @Override public boolean test(Object o) throws Exception {
    return CallbackHandler._lambda$new$39((Map) o);
  }
}
