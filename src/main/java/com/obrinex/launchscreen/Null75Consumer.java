/*
 * Each create call builds a new RxJava Consumer that captures one LaunchScreenManager$2 instance.
 * It passes that captured instance, together with every emitted Map, to
 * LaunchScreenManager._lambda$null$75, and it holds that reference for its own lifetime.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class Null75Consumer implements Consumer {
  private final LaunchScreenManager$2 subscriber;

  private Null75Consumer(LaunchScreenManager$2 subscriber) {
    this.subscriber = subscriber;
  }

  public static Consumer create(LaunchScreenManager$2 subscriber) {
    return new Null75Consumer(subscriber);
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$null$75(subscriber, (Map) value);
  }
}
