/*
 * RxJava Function that returns _lambda$textColorOfTitle$16 applied to the captured
 * CPVFirstStaticViewOptions and each incoming Integer.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfTitleIntegerMapper implements Function {

  private final CPVFirstStaticViewOptions options;

  private TextColorOfTitleIntegerMapper(CPVFirstStaticViewOptions options) {
    this.options = options;
  }

  public static Function create(CPVFirstStaticViewOptions options) {
    return new TextColorOfTitleIntegerMapper(options);
  }

  /**
   * A value that is not an Integer throws ClassCastException at the cast, before the helper runs.
   */
  @Override public Object apply(Object color) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textColorOfTitle$16(options, (Integer) color);
  }
}
