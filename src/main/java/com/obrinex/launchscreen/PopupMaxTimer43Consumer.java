/*
 * A shared, stateless RxJava Consumer that casts every emitted value to Long and passes it to
 * LaunchScreenManager._lambda$popupMaxTimer$45.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class PopupMaxTimer43Consumer implements Consumer {
  private static final PopupMaxTimer43Consumer instance = new PopupMaxTimer43Consumer();

  private PopupMaxTimer43Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$popupMaxTimer$45((Long) value);
  }
}
