/*
 * A shared, stateless RxJava Consumer that casts every emitted value to a raw Map for
 * LaunchScreenManager._lambda$new$4.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class New4Consumer implements Consumer {
  private static final New4Consumer instance = new New4Consumer();

  private New4Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$new$4((Map) value);
  }
}
