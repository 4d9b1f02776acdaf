/*
 * A singleton RxJava Consumer with no state. It passes each emitted value straight to
 * LaunchScreenManager._lambda$setMaxProgressOnTimerInterrupt$57 without any cast.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class SetMaxProgressOnTimerInterrupt55Consumer implements Consumer {
  private static final SetMaxProgressOnTimerInterrupt55Consumer instance = new SetMaxProgressOnTimerInterrupt55Consumer();

  private SetMaxProgressOnTimerInterrupt55Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$setMaxProgressOnTimerInterrupt$57(value);
  }
}
