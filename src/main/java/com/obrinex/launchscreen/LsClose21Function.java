/*
 * A shared RxJava Function with no state that casts each value to Activity. It returns the result
 * of LaunchScreenManager._lambda$lsClose$21 as the mapped value.
 */
package com.obrinex.launchscreen;

import android.app.Activity;

import io.reactivex.functions.Function;

final class LsClose21Function implements Function {
  private static final LsClose21Function instance = new LsClose21Function();

  private LsClose21Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$lsClose$21((Activity) value);
  }
}
