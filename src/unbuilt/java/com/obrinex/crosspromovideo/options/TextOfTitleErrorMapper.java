/*
 * RxJava Function that maps each Throwable, together with the stored CPVFirstStaticViewOptions, to
 * the result of _lambda$textOfTitle$9.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextOfTitleErrorMapper implements Function {

  private final CPVFirstStaticViewOptions options;

  private TextOfTitleErrorMapper(CPVFirstStaticViewOptions options) {
    this.options = options;
  }

  public static Function create(CPVFirstStaticViewOptions options) {
    return new TextOfTitleErrorMapper(options);
  }

  /**
   * A value that is not a Throwable fails the cast with ClassCastException.
   */
  @Override public Object apply(Object throwable) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textOfTitle$9(options, (Throwable) throwable);
  }
}
