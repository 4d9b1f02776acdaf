/*
 * A shared, stateless RxJava Function that casts each emitted value to PopupWindow. It returns the
 * result of LaunchScreenManager._lambda$setMaxProgressOnTimerInterrupt$55 as the downstream value,
 * and a non-PopupWindow input throws ClassCastException.
 */
package com.obrinex.launchscreen;

import android.widget.PopupWindow;

import io.reactivex.functions.Function;

final class SetMaxProgressOnTimerInterrupt53Function implements Function {
  private static final SetMaxProgressOnTimerInterrupt53Function instance = new SetMaxProgressOnTimerInterrupt53Function();

  private SetMaxProgressOnTimerInterrupt53Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$setMaxProgressOnTimerInterrupt$55((PopupWindow) value);
  }
}
