/*
 * A stateless RxJava Consumer, shared as one static instance. It casts each emitted value to
 * String and forwards it to LaunchScreenManager._lambda$lsFinish$30.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class LsFinish30Consumer implements Consumer {
  private static final LsFinish30Consumer instance = new LsFinish30Consumer();

  private LsFinish30Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsFinish$30((String) value);
  }
}
