/*
 * A shared, stateless RxJava Consumer that casts each emitted value to PopupWindow before calling
 * LaunchScreenManager._lambda$lsShow$7. Any exception from that call propagates.
 */
package com.obrinex.launchscreen;

import android.widget.PopupWindow;

import io.reactivex.functions.Consumer;

final class LsShow7Consumer implements Consumer {
  private static final LsShow7Consumer instance = new LsShow7Consumer();

  private LsShow7Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsShow$7((PopupWindow) value);
  }
}
