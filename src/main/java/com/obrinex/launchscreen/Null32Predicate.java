/*
 * A singleton RxJava Predicate that casts each value to a raw Map. Whether the value passes is
 * decided by the boolean from LaunchScreenManager._lambda$null$32.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class Null32Predicate implements Predicate {
  private static final Null32Predicate instance = new Null32Predicate();

  private Null32Predicate() {
  }

  public static Predicate create() {
    return instance;
  }

  @Override
  public boolean test(Object value) throws Exception {
    return LaunchScreenManager._lambda$null$32((Map) value);
  }
}
