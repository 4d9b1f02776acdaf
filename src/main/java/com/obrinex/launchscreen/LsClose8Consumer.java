/*
 * A singleton RxJava Consumer with no state. It casts each emitted value to Flow before passing it
 * to LaunchScreenManager._lambda$lsClose$8, so other types throw ClassCastException.
 */
package com.obrinex.launchscreen;

import com.obrinex.sadmanager.smartadsbehavior.flow.Flow;

import io.reactivex.functions.Consumer;

final class LsClose8Consumer implements Consumer {
  private static final LsClose8Consumer instance = new LsClose8Consumer();

  private LsClose8Consumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(Object value) throws Exception {
    LaunchScreenManager._lambda$lsClose$8((Flow) value);
  }
}
