/*
 * A singleton RxJava BiFunction that passes its first argument uncast and its second cast to Long.
 * It returns the result of LaunchScreenManager._lambda$popupMaxTimer$41.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.BiFunction;

final class PopupMaxTimer39BiFunction implements BiFunction {
  private static final PopupMaxTimer39BiFunction instance = new PopupMaxTimer39BiFunction();

  private PopupMaxTimer39BiFunction() {
  }

  public static BiFunction create() {
    return instance;
  }

  @Override
  public Object apply(Object first, Object second) throws Exception {
    return LaunchScreenManager._lambda$popupMaxTimer$41(first, (Long) second);
  }
}
