/*
 * A stateless RxJava Consumer, shared as one static instance. It casts each emitted value to
 * String and passes it to LaunchScreenManager._lambda$lsClose$12.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class LsClose12Consumer implements Consumer {
  private static final LsClose12Consumer instance = new LsClose12Consumer();

  private LsClose12Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsClose$12((String) value);
  }
}
