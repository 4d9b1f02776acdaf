/*
 * A stateless singleton RxJava Consumer that casts its input to Throwable, matching the shape of
 * RxJava's error consumers, and passes it to LaunchScreenManager._lambda$lsClose$15.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class LsClose15Consumer implements Consumer {
  private static final LsClose15Consumer instance = new LsClose15Consumer();

  private LsClose15Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsClose$15((Throwable) value);
  }
}
