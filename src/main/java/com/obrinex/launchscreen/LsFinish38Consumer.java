/*
 * A singleton RxJava Consumer that casts its input to Throwable, the shape of RxJava error
 * consumers, and hands it to LaunchScreenManager._lambda$lsFinish$38.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class LsFinish38Consumer implements Consumer {
  private static final LsFinish38Consumer instance = new LsFinish38Consumer();

  private LsFinish38Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsFinish$38((Throwable) value);
  }
}
