/*
 * A stateless singleton RxJava Consumer that casts its input to Throwable, matching RxJava's
 * error-consumer shape, and forwards it to
 * LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$64.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class SubscribeEventShowLaunchScreen64Consumer implements Consumer {
  private static final SubscribeEventShowLaunchScreen64Consumer instance = new SubscribeEventShowLaunchScreen64Consumer();

  private SubscribeEventShowLaunchScreen64Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$64((Throwable) value);
  }
}
