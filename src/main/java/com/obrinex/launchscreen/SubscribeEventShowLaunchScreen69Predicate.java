/*
 * A singleton RxJava Predicate that casts each emitted value to PopupWindow. The value continues
 * only when LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$69 returns true, and a
 * non-PopupWindow input throws ClassCastException.
 */
package com.obrinex.launchscreen;

import android.widget.PopupWindow;

import io.reactivex.functions.Predicate;

final class SubscribeEventShowLaunchScreen69Predicate implements Predicate {
  private static final SubscribeEventShowLaunchScreen69Predicate instance = new SubscribeEventShowLaunchScreen69Predicate();

  private SubscribeEventShowLaunchScreen69Predicate() {
  }

  public static Predicate create() {
    return instance;
  }

  @Override
  public boolean test(Object value) throws Exception {
    return LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$69((PopupWindow) value);
  }
}
