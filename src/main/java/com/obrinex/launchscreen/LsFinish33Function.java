/*
 * A singleton RxJava Function that casts each value to a raw Map. It returns whatever
 * LaunchScreenManager._lambda$lsFinish$33 produces as the downstream value.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Function;

import java.util.Map;

final class LsFinish33Function implements Function {
  private static final LsFinish33Function instance = new LsFinish33Function();

  private LsFinish33Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$lsFinish$33((Map) value);
  }
}
