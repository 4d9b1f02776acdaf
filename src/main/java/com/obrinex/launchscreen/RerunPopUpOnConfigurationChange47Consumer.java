/*
 * A shared, stateless RxJava Consumer that casts each emitted value to Android's Configuration and
 * passes it to LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$49. Values of any other
 * type throw ClassCastException first.
 */
package com.obrinex.launchscreen;

import android.content.res.Configuration;

import io.reactivex.functions.Consumer;

final class RerunPopUpOnConfigurationChange47Consumer implements Consumer {
  private static final RerunPopUpOnConfigurationChange47Consumer instance = new RerunPopUpOnConfigurationChange47Consumer();

  private RerunPopUpOnConfigurationChange47Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$49((Configuration) value);
  }
}
