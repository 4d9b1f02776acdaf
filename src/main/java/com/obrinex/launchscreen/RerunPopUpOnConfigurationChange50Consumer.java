/*
 * A shared, stateless RxJava Consumer that casts every emitted value to Activity before calling
 * LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$52. Values of other types throw
 * ClassCastException before the call.
 */
package com.obrinex.launchscreen;

import android.app.Activity;

import io.reactivex.functions.Consumer;

final class RerunPopUpOnConfigurationChange50Consumer implements Consumer {
  private static final RerunPopUpOnConfigurationChange50Consumer instance = new RerunPopUpOnConfigurationChange50Consumer();

  private RerunPopUpOnConfigurationChange50Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$52((Activity) value);
  }
}
