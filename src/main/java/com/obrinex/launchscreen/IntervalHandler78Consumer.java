/*
 * A stateless RxJava Consumer shared through one static instance. It casts each emitted value to
 * Long and hands it to LaunchScreenManager._lambda$intervalHandler$78.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class IntervalHandler78Consumer implements Consumer {
  private static final IntervalHandler78Consumer instance = new IntervalHandler78Consumer();

  private IntervalHandler78Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$intervalHandler$78((Long) value);
  }
}
