/*
 * A shared, stateless RxJava Predicate. Each uncast value is kept or dropped according to the
 * boolean that LaunchScreenManager._lambda$lsFinish$35 returns for it.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Predicate;

final class LsFinish35Predicate implements Predicate {
  private static final LsFinish35Predicate instance = new LsFinish35Predicate();

  private LsFinish35Predicate() {
  }

  public static Predicate create() {
    return instance;
  }

  @Override
  public boolean test(Object value) throws Exception {
    return LaunchScreenManager._lambda$lsFinish$35(value);
  }
}
