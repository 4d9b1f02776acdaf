/*
 * A singleton RxJava BiFunction that casts its first argument to Long and its second to Boolean.
 * It returns the result of LaunchScreenManager._lambda$lsClose$18 for that pair.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.BiFunction;

final class LsClose18BiFunction implements BiFunction {
  private static final LsClose18BiFunction instance = new LsClose18BiFunction();

  private LsClose18BiFunction() {
  }

  public static BiFunction create() {
    return instance;
  }

  @Override
  public Object apply(Object first, Object second) throws Exception {
    return LaunchScreenManager._lambda$lsClose$18((Long) first, (Boolean) second);
  }
}
