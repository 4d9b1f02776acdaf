/*
 * A stateless RxJava Consumer, shared as one static instance. It casts each emitted value to
 * Activity and forwards it to LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$51, and
 * any exception from that call propagates.
 */
package com.obrinex.launchscreen;

import android.app.Activity;

import io.reactivex.functions.Consumer;

final class RerunPopUpOnConfigurationChange49Consumer implements Consumer {
  private static final RerunPopUpOnConfigurationChange49Consumer instance = new RerunPopUpOnConfigurationChange49Consumer();

  private RerunPopUpOnConfigurationChange49Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$51((Activity) value);
  }
}
