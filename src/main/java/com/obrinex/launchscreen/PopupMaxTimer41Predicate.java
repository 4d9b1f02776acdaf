/*
 * A singleton RxJava Predicate that casts each value to Long. The value passes only when
 * LaunchScreenManager._lambda$popupMaxTimer$43 returns true for it.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Predicate;

final class PopupMaxTimer41Predicate implements Predicate {
  private static final PopupMaxTimer41Predicate instance = new PopupMaxTimer41Predicate();

  private PopupMaxTimer41Predicate() {
  }

  public static Predicate create() {
    return instance;
  }

  @Override
  public boolean test(Object value) throws Exception {
    return LaunchScreenManager._lambda$popupMaxTimer$43((Long) value);
  }
}
