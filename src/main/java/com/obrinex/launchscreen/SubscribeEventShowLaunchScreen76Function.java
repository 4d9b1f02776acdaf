/*
 * A singleton RxJava Function with no state that casts each emitted value to
 * LaunchScreenManager$2. It returns the result of
 * LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$76 as the mapped value.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Function;

final class SubscribeEventShowLaunchScreen76Function implements Function {
  private static final SubscribeEventShowLaunchScreen76Function instance = new SubscribeEventShowLaunchScreen76Function();

  private SubscribeEventShowLaunchScreen76Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$76((LaunchScreenManager$2) value);
  }
}
