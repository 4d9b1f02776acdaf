/*
 * A stateless RxJava Consumer that create always returns as the same static instance. It forwards
 * each value, cast to Long, to LaunchScreenManager._lambda$intervalHandler$81.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class IntervalHandler81Consumer implements Consumer {
  private static final IntervalHandler81Consumer instance = new IntervalHandler81Consumer();

  private IntervalHandler81Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$intervalHandler$81((Long) value);
  }
}
