/*
 * A stateless RxJava Consumer, shared as one static instance. It forwards each emitted value, cast
 * to Long, to LaunchScreenManager._lambda$popupMaxTimer$44.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class PopupMaxTimer42Consumer implements Consumer {
  private static final PopupMaxTimer42Consumer instance = new PopupMaxTimer42Consumer();

  private PopupMaxTimer42Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$popupMaxTimer$44((Long) value);
  }
}
