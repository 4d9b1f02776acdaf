/*
 * A stateless singleton RxJava Consumer that casts its input to Throwable, the shape of RxJava
 * error consumers, and passes it to LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$72.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class SubscribeEventShowLaunchScreen72Consumer implements Consumer {
  private static final SubscribeEventShowLaunchScreen72Consumer instance = new SubscribeEventShowLaunchScreen72Consumer();

  private SubscribeEventShowLaunchScreen72Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$72((Throwable) value);
  }
}
