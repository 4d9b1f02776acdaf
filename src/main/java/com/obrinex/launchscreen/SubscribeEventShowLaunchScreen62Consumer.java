/*
 * A shared RxJava Consumer with no state. Every emitted value is cast to Map and handed to
 * LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$62, and any exception from that call
 * propagates to the caller.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class SubscribeEventShowLaunchScreen62Consumer implements Consumer {
  private static final SubscribeEventShowLaunchScreen62Consumer instance = new SubscribeEventShowLaunchScreen62Consumer();

  private SubscribeEventShowLaunchScreen62Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$62((Map) value);
  }
}
