/*
 * A stateless RxJava Consumer that passes each emitted android.util.Pair to
 * NativePrepare._lambda$receiveJsCallback$5.
 */
package com.obrinex.crosspromonative;

import android.util.Pair;

import io.reactivex.functions.Consumer;

final class ReceiveJsCallback5Consumer implements Consumer {
  /**
   * The class holds no fields, so one shared instance is reused.
   */
  private static final ReceiveJsCallback5Consumer instance = new ReceiveJsCallback5Consumer();

  private ReceiveJsCallback5Consumer() {
  }

  public static Consumer lambdaFactory$() {
    return instance;
  }

  @Override
  public void accept(Object o) throws Exception {
    // The cast is to a raw Pair, so the types of its two values are not checked here.
    NativePrepare._lambda$receiveJsCallback$5((Pair) o);
  }
}
