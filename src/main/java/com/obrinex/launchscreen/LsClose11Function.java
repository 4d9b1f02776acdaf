/*
 * A singleton RxJava Function that maps each emitted ConfigManager to the result of
 * LaunchScreenManager._lambda$lsClose$11. It holds no state, so one shared instance serves every
 * caller.
 */
package com.obrinex.launchscreen;

import com.obrinex.sadmanager.config.ConfigManager;

import io.reactivex.functions.Function;

final class LsClose11Function implements Function {
  private static final LsClose11Function instance = new LsClose11Function();

  private LsClose11Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$lsClose$11((ConfigManager) value);
  }
}
