/*
 * A stateless singleton RxJava Consumer that casts its input to Throwable, the shape of RxJava
 * error consumers, and passes it to
 * LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$54.
 */
package com.obrinex.launchscreen;

import io.reactivex.functions.Consumer;

final class RerunPopUpOnConfigurationChange52Consumer implements Consumer {
  private static final RerunPopUpOnConfigurationChange52Consumer instance = new RerunPopUpOnConfigurationChange52Consumer();

  private RerunPopUpOnConfigurationChange52Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$rerunPopUpOnConfigurationChange$54((Throwable) value);
  }
}
