/*
 * Each create call builds a new RxJava Consumer bound to one Activity. Every emitted PopupWindow
 * is passed together with that Activity to LaunchScreenManager._lambda$showPopup$59, and the
 * consumer keeps a strong reference to the Activity.
 */
package com.obrinex.launchscreen;

import android.app.Activity;
import android.widget.PopupWindow;

import io.reactivex.functions.Consumer;

final class ShowPopup59Consumer implements Consumer {
  private final Activity activity;

  private ShowPopup59Consumer(Activity activity) {
    this.activity = activity;
  }

  public static Consumer create(Activity activity) {
    return new ShowPopup59Consumer(activity);
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$showPopup$59(activity, (PopupWindow) value);
  }
}
