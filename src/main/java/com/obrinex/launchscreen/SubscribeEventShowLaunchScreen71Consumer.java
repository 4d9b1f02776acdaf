/*
 * A shared, stateless RxJava Consumer that casts every emitted value to PopupWindow before calling
 * LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$71. Values of other types throw
 * ClassCastException before that call.
 */
package com.obrinex.launchscreen;

import android.widget.PopupWindow;

import io.reactivex.functions.Consumer;

final class SubscribeEventShowLaunchScreen71Consumer implements Consumer {
  private static final SubscribeEventShowLaunchScreen71Consumer instance = new SubscribeEventShowLaunchScreen71Consumer();

  private SubscribeEventShowLaunchScreen71Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$71((PopupWindow) value);
  }
}
