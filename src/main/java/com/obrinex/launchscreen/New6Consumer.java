/*
 * A stateless singleton RxJava Consumer that casts its input to Throwable and passes it to
 * LaunchScreenManager._lambda$new$6.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class New6Consumer implements Consumer {
  private static final New6Consumer instance = new New6Consumer();

  private New6Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$new$6((Throwable) value);
  }
}
