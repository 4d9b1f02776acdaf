/*
 * A stateless singleton RxJava Function that casts each emitted value to Flow. It returns whatever
 * LaunchScreenManager._lambda$lsClose$10 produces, so that result is what continues downstream.
 */
package com.obrinex.launchscreen;

import com.obrinex.sadmanager.smartadsbehavior.flow.Flow;

import io.reactivex.functions.Function;

final class LsClose10Function implements Function {
  private static final LsClose10Function instance = new LsClose10Function();

  private LsClose10Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$lsClose$10((Flow) value);
  }
}
