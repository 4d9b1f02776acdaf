/*
 * A singleton RxJava Consumer with no fields. It casts every emitted value to Long and passes it
 * to LaunchScreenManager._lambda$intervalHandler$80. Any exception from that call propagates.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class IntervalHandler80Consumer implements Consumer {
  private static final IntervalHandler80Consumer instance = new IntervalHandler80Consumer();

  private IntervalHandler80Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$intervalHandler$80((Long) value);
  }
}
