/*
 * A singleton RxJava Consumer with no state. It casts each value to Long before calling
 * LaunchScreenManager._lambda$popupMaxTimer$46.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class PopupMaxTimer44Consumer implements Consumer {
  private static final PopupMaxTimer44Consumer instance = new PopupMaxTimer44Consumer();

  private PopupMaxTimer44Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$popupMaxTimer$46((Long) value);
  }
}
