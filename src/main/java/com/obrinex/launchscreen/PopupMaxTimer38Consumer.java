/*
 * A stateless singleton RxJava Consumer that casts each value to Long. Note that it targets
 * LaunchScreenManager._lambda$popupMaxTimer$40, not a method numbered like its own class.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class PopupMaxTimer38Consumer implements Consumer {
  private static final PopupMaxTimer38Consumer instance = new PopupMaxTimer38Consumer();

  private PopupMaxTimer38Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$popupMaxTimer$40((Long) value);
  }
}
