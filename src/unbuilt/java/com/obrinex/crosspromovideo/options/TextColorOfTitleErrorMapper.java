/*
 * RxJava Function that maps each Throwable to whatever _lambda$textColorOfTitle$17 returns for it
 * and the stored CPVFirstStaticViewOptions.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfTitleErrorMapper implements Function {

  private final CPVFirstStaticViewOptions options;

  private TextColorOfTitleErrorMapper(CPVFirstStaticViewOptions options) {
    this.options = options;
  }

  /**
   * Each call returns a new mapper bound to the options passed in.
   */
  public static Function create(CPVFirstStaticViewOptions options) {
    return new TextColorOfTitleErrorMapper(options);
  }

  @Override public Object apply(Object throwable) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textColorOfTitle$17(options,
        (Throwable) throwable);
  }
}
