/*
 * A stateless, shared RxJava Consumer that casts each emitted value to FlowItem before calling
 * LaunchScreenManager._lambda$null$9. Any other type throws ClassCastException.
 */
package com.obrinex.launchscreen;

import com.obrinex.sadmanager.smartadsbehavior.flow.FlowItem;

import io.reactivex.functions.Consumer;

final class Null9Consumer implements Consumer {
  private static final Null9Consumer instance = new Null9Consumer();

  private Null9Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$null$9((FlowItem) value);
  }
}
