/*
 * RxJava Consumer that casts each value to Integer and passes it to _lambda$textColorOfTitle$18.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextColorOfTitleIntegerConsumer implements Consumer {

  /**
   * One shared instance is enough, since nothing is stored per use.
   */
  private static final TextColorOfTitleIntegerConsumer instance = new TextColorOfTitleIntegerConsumer();

  private TextColorOfTitleIntegerConsumer() {
  }

  public static Consumer get() {
    return instance;
  }

  @Override public void accept(Object color) throws Exception {
    CPVFirstStaticViewOptions._lambda$textColorOfTitle$18((Integer) color);
  }
}
