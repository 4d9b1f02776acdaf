/*
 * A singleton RxJava Consumer with no state. It passes each emitted value of any type straight to
 * LaunchScreenManager._lambda$lsFinish$36.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class LsFinish36Consumer implements Consumer {
  private static final LsFinish36Consumer instance = new LsFinish36Consumer();

  private LsFinish36Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsFinish$36(value);
  }
}
