/*
 * A stateless RxJava Consumer, shared as one static instance. Every emitted value is cast to Map
 * and forwarded to LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$67.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class SubscribeEventShowLaunchScreen67Consumer implements Consumer {
  private static final SubscribeEventShowLaunchScreen67Consumer instance = new SubscribeEventShowLaunchScreen67Consumer();

  private SubscribeEventShowLaunchScreen67Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$67((Map) value);
  }
}
