/*
 * RxJava Function that turns each Throwable into the value _lambda$textColorOfGetAppBtn$25 returns
 * for it and the stored CPVFirstStaticViewOptions.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfGetAppBtnErrorMapper implements Function {

  private final CPVFirstStaticViewOptions options;

  private TextColorOfGetAppBtnErrorMapper(CPVFirstStaticViewOptions options) {
    this.options = options;
  }

  public static Function create(CPVFirstStaticViewOptions options) {
    return new TextColorOfGetAppBtnErrorMapper(options);
  }

  /**
   * The cast throws ClassCastException for any value that is not a Throwable.
   */
  @Override public Object apply(Object throwable) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textColorOfGetAppBtn$25(options,
        (Throwable) throwable);
  }
}
