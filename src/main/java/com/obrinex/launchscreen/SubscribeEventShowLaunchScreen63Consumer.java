/*
 * A singleton, stateless RxJava Consumer that casts each value to Map before calling
 * LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$63. A value that is not a Map throws
 * ClassCastException.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class SubscribeEventShowLaunchScreen63Consumer implements Consumer {
  private static final SubscribeEventShowLaunchScreen63Consumer instance = new SubscribeEventShowLaunchScreen63Consumer();

  private SubscribeEventShowLaunchScreen63Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$63((Map) value);
  }
}
