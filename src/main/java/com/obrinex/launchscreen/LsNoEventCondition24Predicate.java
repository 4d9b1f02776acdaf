/*
 * A shared, stateless RxJava Predicate that casts each value to Boolean. It passes or drops that
 * value according to LaunchScreenManager._lambda$lsNoEventCondition$24's answer.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Predicate;

final class LsNoEventCondition24Predicate implements Predicate {
  private static final LsNoEventCondition24Predicate instance = new LsNoEventCondition24Predicate();

  private LsNoEventCondition24Predicate() {
  }

  public static Predicate create() {
    return instance;
  }

  @Override
  public boolean test(Object value) throws Exception {
    return LaunchScreenManager._lambda$lsNoEventCondition$24((Boolean) value);
  }
}
