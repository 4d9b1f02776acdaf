/*
 * A stateless singleton RxJava Consumer that casts its input to Throwable, the shape of RxJava
 * error consumers, and hands it to LaunchScreenManager._lambda$popupMaxTimer$47.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class PopupMaxTimer45Consumer implements Consumer {
  private static final PopupMaxTimer45Consumer instance = new PopupMaxTimer45Consumer();

  private PopupMaxTimer45Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$popupMaxTimer$47((Throwable) value);
  }
}
