/*
 * A shared, stateless RxJava Consumer that casts each emitted value to LaunchScreenManager$2 and
 * forwards it to LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$74. Any other type
 * throws ClassCastException.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class SubscribeEventShowLaunchScreen74Consumer implements Consumer {
  private static final SubscribeEventShowLaunchScreen74Consumer instance = new SubscribeEventShowLaunchScreen74Consumer();

  private SubscribeEventShowLaunchScreen74Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$74((LaunchScreenManager$2) value);
  }
}
