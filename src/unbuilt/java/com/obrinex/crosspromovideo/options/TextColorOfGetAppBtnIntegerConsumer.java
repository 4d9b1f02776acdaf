/*
 * RxJava Consumer that casts each value to Integer and hands it to
 * _lambda$textColorOfGetAppBtn$26.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextColorOfGetAppBtnIntegerConsumer implements Consumer {

  /**
   * The consumer keeps no state, so get() always returns this one instance.
   */
  private static final TextColorOfGetAppBtnIntegerConsumer instance =
      new TextColorOfGetAppBtnIntegerConsumer();

  private TextColorOfGetAppBtnIntegerConsumer() {
  }

  public static Consumer get() {
    return instance;
  }

  @Override public void accept(Object color) throws Exception {
    CPVFirstStaticViewOptions._lambda$textColorOfGetAppBtn$26((Integer) color);
  }
}
