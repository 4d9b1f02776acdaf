/*
 * A shared, stateless RxJava Consumer that casts each emitted value to SmartAdsBehavior and
 * forwards it to LaunchScreenManager._lambda$static$1. Any other type throws ClassCastException.
 */
package com.obrinex.launchscreen;

import com.obrinex.sadmanager.smartadsbehavior.SmartAdsBehavior;

import io.reactivex.functions.Consumer;

final class Static1Consumer implements Consumer {
  private static final Static1Consumer instance = new Static1Consumer();

  private Static1Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$static$1((SmartAdsBehavior) value);
  }
}
