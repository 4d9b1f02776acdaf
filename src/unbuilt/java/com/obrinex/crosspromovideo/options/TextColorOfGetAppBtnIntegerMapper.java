/*
 * RxJava Function that returns _lambda$textColorOfGetAppBtn$24 applied to the captured
 * CPVFirstStaticViewOptions and each Integer.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfGetAppBtnIntegerMapper implements Function {

  private final CPVFirstStaticViewOptions options;

  private TextColorOfGetAppBtnIntegerMapper(CPVFirstStaticViewOptions options) {
    this.options = options;
  }

  /**
   * Each call builds a new mapper that holds a reference to the given options.
   */
  public static Function create(CPVFirstStaticViewOptions options) {
    return new TextColorOfGetAppBtnIntegerMapper(options);
  }

  @Override public Object apply(Object color) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textColorOfGetAppBtn$24(options,
        (Integer) color);
  }
}
