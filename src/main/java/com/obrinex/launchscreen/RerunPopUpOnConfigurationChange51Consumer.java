/*
 * A singleton RxJava Consumer with no fields. Each emitted value is cast to Activity and handed to
 * LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$53, and that call's exceptions
 * propagate to the caller.
 */
package com.obrinex.launchscreen;

import android.app.Activity;

import io.reactivex.functions.Consumer;

final class RerunPopUpOnConfigurationChange51Consumer implements Consumer {
  private static final RerunPopUpOnConfigurationChange51Consumer instance = new RerunPopUpOnConfigurationChange51Consumer();

  private RerunPopUpOnConfigurationChange51Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$53((Activity) value);
  }
}
