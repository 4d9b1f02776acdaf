/*
 * A shared, stateless RxJava Consumer that forwards each emitted value to
 * LaunchScreenManager._lambda$lsClose$13 without any cast, so values of any type reach it.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class LsClose13Consumer implements Consumer {
  private static final LsClose13Consumer instance = new LsClose13Consumer();

  private LsClose13Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsClose$13(value);
  }
}
