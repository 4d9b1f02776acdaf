/*
 * Unlike the singleton adapters here, each create call builds a new RxJava Function that captures
 * one LaunchScreenManager. For every emitted Map it returns
 * LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$73 applied to that captured manager
 * and the map.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Function;

import java.util.Map;

final class SubscribeEventShowLaunchScreen73Function implements Function {
  private final LaunchScreenManager manager;

  private SubscribeEventShowLaunchScreen73Function(LaunchScreenManager manager) {
    this.manager = manager;
  }

  public static Function create(LaunchScreenManager manager) {
    return new SubscribeEventShowLaunchScreen73Function(manager);
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$subscribeEventShowLaunchScreen$73(manager, (Map) value);
  }
}
