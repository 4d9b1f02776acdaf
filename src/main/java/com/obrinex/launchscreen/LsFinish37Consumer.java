/*
 * A stateless RxJava Consumer, shared as one static instance. It forwards every emitted value,
 * uncast, to LaunchScreenManager._lambda$lsFinish$37.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class LsFinish37Consumer implements Consumer {
  private static final LsFinish37Consumer instance = new LsFinish37Consumer();

  private LsFinish37Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsFinish$37(value);
  }
}
