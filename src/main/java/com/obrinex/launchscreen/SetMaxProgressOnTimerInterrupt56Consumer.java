/*
 * A shared, stateless RxJava Consumer that casts its input to Throwable, the shape of RxJava error
 * consumers, and hands it to LaunchScreenManager._lambda$setMaxProgressOnTimerInterrupt$58.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class SetMaxProgressOnTimerInterrupt56Consumer implements Consumer {
  private static final SetMaxProgressOnTimerInterrupt56Consumer instance = new SetMaxProgressOnTimerInterrupt56Consumer();

  private SetMaxProgressOnTimerInterrupt56Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$setMaxProgressOnTimerInterrupt$58((Throwable) value);
  }
}
