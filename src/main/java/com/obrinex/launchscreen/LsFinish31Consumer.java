/*
 * A shared, stateless RxJava Consumer that casts every emitted value to String before calling
 * LaunchScreenManager._lambda$lsFinish$31. Any exception from that call propagates.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class LsFinish31Consumer implements Consumer {
  private static final LsFinish31Consumer instance = new LsFinish31Consumer();

  private LsFinish31Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsFinish$31((String) value);
  }
}
