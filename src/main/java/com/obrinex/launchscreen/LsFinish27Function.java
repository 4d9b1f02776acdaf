/*
 * A stateless singleton RxJava Function that casts each value to a raw Map, leaving its key and
 * value types unchecked. It returns the result of LaunchScreenManager._lambda$lsFinish$27.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Function;

import java.util.Map;

final class LsFinish27Function implements Function {
  private static final LsFinish27Function instance = new LsFinish27Function();

  private LsFinish27Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$lsFinish$27((Map) value);
  }
}
