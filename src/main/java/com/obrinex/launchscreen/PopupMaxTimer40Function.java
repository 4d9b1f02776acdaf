/*
 * A shared, stateless RxJava Function that casts each value to Long. It returns whatever
 * LaunchScreenManager._lambda$popupMaxTimer$42 produces, and that becomes the downstream value.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Function;

final class PopupMaxTimer40Function implements Function {
  private static final PopupMaxTimer40Function instance = new PopupMaxTimer40Function();

  private PopupMaxTimer40Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$popupMaxTimer$42((Long) value);
  }
}
