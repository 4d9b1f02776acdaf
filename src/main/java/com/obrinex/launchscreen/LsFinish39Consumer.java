/*
 * A stateless, shared RxJava Consumer that casts each emitted value to Activity and calls
 * LaunchScreenManager._lambda$lsFinish$39 with it. Values of other types throw ClassCastException.
 */
package com.obrinex.launchscreen;

import android.app.Activity;

import io.reactivex.functions.Consumer;

final class LsFinish39Consumer implements Consumer {
  private static final LsFinish39Consumer instance = new LsFinish39Consumer();

  private LsFinish39Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsFinish$39((Activity) value);
  }
}
