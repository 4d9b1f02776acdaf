/*
 * A stateless singleton RxJava Consumer that forwards every emitted value, uncast and of any type,
 * to LaunchScreenManager._lambda$setMaxProgressOnTimerInterrupt$56. Its exceptions propagate.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class SetMaxProgressOnTimerInterrupt54Consumer implements Consumer {
  private static final SetMaxProgressOnTimerInterrupt54Consumer instance = new SetMaxProgressOnTimerInterrupt54Consumer();

  private SetMaxProgressOnTimerInterrupt54Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$setMaxProgressOnTimerInterrupt$56(value);
  }
}
