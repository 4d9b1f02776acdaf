/*
 * A stateless RxJava Function, shared as one static instance. It maps each emitted PopupWindow to
 * whatever LaunchScreenManager._lambda$lsClose$19 returns for it.
 */
package com.obrinex.launchscreen;

import android.widget.PopupWindow;

import io.reactivex.functions.Function;

final class LsClose19Function implements Function {
  private static final LsClose19Function instance = new LsClose19Function();

  private LsClose19Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$lsClose$19((PopupWindow) value);
  }
}
