/*
 * A stateless singleton RxJava Predicate that casts each value to a raw Map. The value passes only
 * when LaunchScreenManager._lambda$static$0 returns true for it.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class Static0Predicate implements Predicate {
  private static final Static0Predicate instance = new Static0Predicate();

  private Static0Predicate() {
  }

  public static Predicate create() {
    return instance;
  }

  @Override
  public boolean test(Object value) throws Exception {
    return LaunchScreenManager._lambda$static$0((Map) value);
  }
}
