/*
 * A singleton RxJava Function with no state. It hands each emitted value, uncast, to
 * LaunchScreenManager._lambda$lsFinish$29 and returns that call's result downstream.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Function;

final class LsFinish29Function implements Function {
  private static final LsFinish29Function instance = new LsFinish29Function();

  private LsFinish29Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$lsFinish$29(value);
  }
}
