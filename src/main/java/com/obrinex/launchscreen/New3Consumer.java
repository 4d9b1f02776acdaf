/*
 * Unlike the singleton adapters, each create call builds a new RxJava Consumer that captures one
 * LaunchScreenManager. That manager is passed with every emitted Map to
 * LaunchScreenManager._lambda$new$3.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class New3Consumer implements Consumer {
  private final LaunchScreenManager manager;

  private New3Consumer(LaunchScreenManager manager) {
    this.manager = manager;
  }

  public static Consumer create(LaunchScreenManager manager) {
    return new New3Consumer(manager);
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$new$3(manager, (Map) value);
  }
}
