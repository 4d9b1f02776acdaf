/*
 * A singleton RxJava Consumer with no state. It forwards each value, cast to Map, to
 * LaunchScreenManager._lambda$new$5.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class New5Consumer implements Consumer {
  private static final New5Consumer instance = new New5Consumer();

  private New5Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$new$5((Map) value);
  }
}
