/*
 * A shared, stateless RxJava Predicate. The boolean returned by
 * LaunchScreenManager._lambda$lsFinish$28 for each uncast value decides whether that value passes.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Predicate;

final class LsFinish28Predicate implements Predicate {
  private static final LsFinish28Predicate instance = new LsFinish28Predicate();

  private LsFinish28Predicate() {
  }

  public static Predicate create() {
    return instance;
  }

  @Override
  public boolean test(Object value) throws Exception {
    return LaunchScreenManager._lambda$lsFinish$28(value);
  }
}
