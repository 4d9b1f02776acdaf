/*
 * A stateless singleton RxJava Function that casts each emitted value to a raw Map, leaving its
 * key and value types unchecked. It returns the result of
 * LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$48 as the mapped value.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Function;

import java.util.Map;

final class RerunPopUpOnConfigurationChange46Function implements Function {
  private static final RerunPopUpOnConfigurationChange46Function instance = new RerunPopUpOnConfigurationChange46Function();

  private RerunPopUpOnConfigurationChange46Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$48((Map) value);
  }
}
