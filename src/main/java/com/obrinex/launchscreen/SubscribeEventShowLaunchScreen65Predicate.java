/*
 * A shared, stateless RxJava Predicate that casts each emitted value to a raw Map. It keeps the
 * value only when LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$65 returns true for
 * it.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class SubscribeEventShowLaunchScreen65Predicate implements Predicate {
  private static final SubscribeEventShowLaunchScreen65Predicate instance = new SubscribeEventShowLaunchScreen65Predicate();

  private SubscribeEventShowLaunchScreen65Predicate() {
  }

  public static Predicate create() {
    return instance;
  }

  @Override
  public boolean test(Object value) throws Exception {
    return LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$65((Map) value);
  }
}
