/*
 * A singleton RxJava Consumer with no state. It casts every emitted value to Boolean and forwards
 * it to LaunchScreenManager._lambda$lsNoEventCondition$25.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class LsNoEventCondition25Consumer implements Consumer {
  private static final LsNoEventCondition25Consumer instance = new LsNoEventCondition25Consumer();

  private LsNoEventCondition25Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsNoEventCondition$25((Boolean) value);
  }
}
