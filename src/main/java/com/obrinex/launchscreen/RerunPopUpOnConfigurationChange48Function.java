/*
 * A singleton RxJava Function with no state that casts each emitted value to Configuration. It
 * returns whatever LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$50 produces, so
 * that result continues downstream.
 */
package com.obrinex.launchscreen;

import android.content.res.Configuration;

import io.reactivex.functions.Function;

final class RerunPopUpOnConfigurationChange48Function implements Function {
  private static final RerunPopUpOnConfigurationChange48Function instance = new RerunPopUpOnConfigurationChange48Function();

  private RerunPopUpOnConfigurationChange48Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$50((Configuration) value);
  }
}
