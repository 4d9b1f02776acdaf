/*
 * A stateless RxJava Consumer, shared as one static instance. It casts each emitted value to
 * PopupWindow and hands it to LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$70, and
 * any exception from that call propagates.
 */
package com.obrinex.launchscreen;

import android.widget.PopupWindow;

import io.reactivex.functions.Consumer;

final class SubscribeEventShowLaunchScreen70Consumer implements Consumer {
  private static final SubscribeEventShowLaunchScreen70Consumer instance = new SubscribeEventShowLaunchScreen70Consumer();

  private SubscribeEventShowLaunchScreen70Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$70((PopupWindow) value);
  }
}
