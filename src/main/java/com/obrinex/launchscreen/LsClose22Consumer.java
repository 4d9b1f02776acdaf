/*
 * A stateless singleton RxJava Consumer that passes every emitted value, uncast and of any type,
 * to LaunchScreenManager._lambda$lsClose$22.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class LsClose22Consumer implements Consumer {
  private static final LsClose22Consumer instance = new LsClose22Consumer();

  private LsClose22Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsClose$22(value);
  }
}
