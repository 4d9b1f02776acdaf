/*
 * A per-call RxJava Consumer that captures the Activity given to create. For each emitted
 * PopupWindow it calls LaunchScreenManager._lambda$showPopup$60 with both, keeping that Activity
 * referenced while it lives.
 */
package com.obrinex.launchscreen;

import android.app.Activity;
import android.widget.PopupWindow;

import io.reactivex.functions.Consumer;

final class ShowPopup60Consumer implements Consumer {
  private final Activity activity;

  private ShowPopup60Consumer(Activity activity) {
    this.activity = activity;
  }

  public static Consumer create(Activity activity) {
    return new ShowPopup60Consumer(activity);
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$showPopup$60(activity, (PopupWindow) value);
  }
}
