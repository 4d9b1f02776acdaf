/*
 * A shared, stateless RxJava BiFunction that casts its first argument to Activity and its second
 * to Boolean. It returns the result of LaunchScreenManager._lambda$null$20.
 */
package com.obrinex.launchscreen;

import android.app.Activity;

import io.reactivex.functions.BiFunction;

final class Null20BiFunction implements BiFunction {
  private static final Null20BiFunction instance = new Null20BiFunction();

  private Null20BiFunction() {
  }

  public static BiFunction create() {
    return instance;
  }

  @Override
  public Object apply(Object first, Object second) throws Exception {
    return LaunchScreenManager._lambda$null$20((Activity) first, (Boolean) second);
  }
}
