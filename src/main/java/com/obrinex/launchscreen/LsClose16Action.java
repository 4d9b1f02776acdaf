/*
 * A stateless singleton RxJava Action. Its run method takes no input and only invokes
 * LaunchScreenManager._lambda$lsClose$16, propagating any exception that call throws.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Action;

final class LsClose16Action implements Action {
  private static final LsClose16Action instance = new LsClose16Action();

  private LsClose16Action() {
  }

  public static Action create() {
    return instance;
  }

  @Override
  public void run() throws Exception {
    LaunchScreenManager._lambda$lsClose$16();
  }
}
