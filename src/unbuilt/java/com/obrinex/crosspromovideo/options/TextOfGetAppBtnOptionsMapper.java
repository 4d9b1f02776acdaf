/*
 * RxJava Function that passes the captured CPVFirstStaticViewOptions and each String to
 * _lambda$textOfGetAppBtn$2 and returns the result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextOfGetAppBtnOptionsMapper implements Function {

  private final CPVFirstStaticViewOptions options;

  private TextOfGetAppBtnOptionsMapper(CPVFirstStaticViewOptions options) {
    this.options = options;
  }

  /**
   * Each call returns a new mapper bound to the given options.
   */
  public static Function create(CPVFirstStaticViewOptions options) {
    return new TextOfGetAppBtnOptionsMapper(options);
  }

  @Override public Object apply(Object s) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textOfGetAppBtn$2(options, (String) s);
  }
}
