/*
 * A stateless singleton RxJava Consumer that casts each value to a raw Map and passes it to
 * LaunchScreenManager._lambda$new$2.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class New2Consumer implements Consumer {
  private static final New2Consumer instance = new New2Consumer();

  private New2Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$new$2((Map) value);
  }
}
