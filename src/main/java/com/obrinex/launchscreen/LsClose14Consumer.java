/*
 * A singleton RxJava Consumer with no state. It passes every emitted value, uncast, straight to
 * LaunchScreenManager._lambda$lsClose$14, and any exception from that call propagates.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class LsClose14Consumer implements Consumer {
  private static final LsClose14Consumer instance = new LsClose14Consumer();

  private LsClose14Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsClose$14(value);
  }
}
