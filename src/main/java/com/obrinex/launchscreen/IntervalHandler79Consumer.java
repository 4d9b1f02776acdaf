/*
 * A shared, stateless RxJava Consumer that casts each value to Activity before calling
 * LaunchScreenManager._lambda$intervalHandler$79. A value of any other type throws
 * ClassCastException before that call is reached.
 */
package com.obrinex.launchscreen;

import android.app.Activity;

import io.reactivex.functions.Consumer;

final class IntervalHandler79Consumer implements Consumer {
  private static final IntervalHandler79Consumer instance = new IntervalHandler79Consumer();

  private IntervalHandler79Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$intervalHandler$79((Activity) value);
  }
}
