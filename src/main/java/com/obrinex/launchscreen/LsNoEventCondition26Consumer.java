/*
 * A stateless RxJava Consumer, shared as one static instance. Each emitted value is cast to
 * Boolean and passed to LaunchScreenManager._lambda$lsNoEventCondition$26.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class LsNoEventCondition26Consumer implements Consumer {
  private static final LsNoEventCondition26Consumer instance = new LsNoEventCondition26Consumer();

  private LsNoEventCondition26Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsNoEventCondition$26((Boolean) value);
  }
}
