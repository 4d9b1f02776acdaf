/*
 * A singleton RxJava Consumer with no state. It casts each emitted value to Map and passes it to
 * LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$66, and that call's exceptions
 * propagate.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class SubscribeEventShowLaunchScreen66Consumer implements Consumer {
  private static final SubscribeEventShowLaunchScreen66Consumer instance = new SubscribeEventShowLaunchScreen66Consumer();

  private SubscribeEventShowLaunchScreen66Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$66((Map) value);
  }
}
