/*
 * A shared, stateless RxJava Function that casts each emitted value to a raw Map. It returns the
 * result of LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$68 as the value passed
 * downstream.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Function;

import java.util.Map;

final class SubscribeEventShowLaunchScreen68Function implements Function {
  private static final SubscribeEventShowLaunchScreen68Function instance = new SubscribeEventShowLaunchScreen68Function();

  private SubscribeEventShowLaunchScreen68Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$68((Map) value);
  }
}
