/*
 * A stateless singleton RxJava Consumer that casts each emitted value to a raw Map, leaving its
 * key and value types unchecked, and passes it to
 * LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$61.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class SubscribeEventShowLaunchScreen61Consumer implements Consumer {
  private static final SubscribeEventShowLaunchScreen61Consumer instance = new SubscribeEventShowLaunchScreen61Consumer();

  private SubscribeEventShowLaunchScreen61Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$61((Map) value);
  }
}
