/*
 * A stateless singleton RxJava Consumer that forwards every emitted value, without a cast, to
 * LaunchScreenManager._lambda$lsFinish$34. Its exceptions propagate to the caller.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class LsFinish34Consumer implements Consumer {
  private static final LsFinish34Consumer instance = new LsFinish34Consumer();

  private LsFinish34Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsFinish$34(value);
  }
}
