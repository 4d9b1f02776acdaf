/*
 * Wraps a captured interval in an RxJava Function. Each emitted Long is passed, together with that
 * interval, to LaunchScreenManager._lambda$intervalHandler$77, and the result of that call is
 * returned. Every create call builds a new instance.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Function;

final class IntervalHandler77Function implements Function {
  private final long interval;

  private IntervalHandler77Function(long interval) {
    this.interval = interval;
  }

  public static Function create(long interval) {
    return new IntervalHandler77Function(interval);
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$intervalHandler$77(interval, (Long) value);
  }
}
