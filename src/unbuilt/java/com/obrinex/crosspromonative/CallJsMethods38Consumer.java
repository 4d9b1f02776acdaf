/*
 * A stateless RxJava Consumer that passes each emitted item, cast to List, to
 * NativePrepare._lambda$callJsMethods$44.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CallJsMethods38Consumer implements Consumer {
  /**
   * The class holds no state, so the factory can hand out this one shared instance.
   */
  private static final CallJsMethods38Consumer instance = new CallJsMethods38Consumer();

  private CallJsMethods38Consumer() {
  }

  public static Consumer lambdaFactory$() {
    return instance;
  }

  @Override
  public void accept(Object o) throws Exception {
    NativePrepare._lambda$callJsMethods$44((List) o);
  }
}
