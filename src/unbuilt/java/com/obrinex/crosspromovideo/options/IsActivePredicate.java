/*
 * RxJava Predicate that tests each Map by returning the boolean from _lambda$isActive$28
 * unchanged.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class IsActivePredicate implements Predicate {

  private static final IsActivePredicate instance = new IsActivePredicate();

  private IsActivePredicate() {
  }

  public static Predicate get() {
    return instance;
  }

  /**
   * A non-Map input throws ClassCastException before the helper runs.
   */
  @Override public boolean test(Object map) throws Exception {
    return CPVFirstStaticViewOptions._lambda$isActive$28((Map) map);
  }
}
