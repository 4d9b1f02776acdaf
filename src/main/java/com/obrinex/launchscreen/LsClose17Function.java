/*
 * A shared, stateless RxJava Function that casts each emitted value to PopupWindow. It returns the
 * result of LaunchScreenManager._lambda$lsClose$17 as the downstream value.
 */
package com.obrinex.launchscreen;

import android.widget.PopupWindow;

import io.reactivex.functions.Function;

final class LsClose17Function implements Function {
  private static final LsClose17Function instance = new LsClose17Function();

  private LsClose17Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$lsClose$17((PopupWindow) value);
  }
}
