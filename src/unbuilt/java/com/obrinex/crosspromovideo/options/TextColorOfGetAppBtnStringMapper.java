/*
 * RxJava Function that casts each value to String and returns the result of
 * _lambda$textColorOfGetAppBtn$23.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfGetAppBtnStringMapper implements Function {

  private static final TextColorOfGetAppBtnStringMapper instance =
      new TextColorOfGetAppBtnStringMapper();

  private TextColorOfGetAppBtnStringMapper() {
  }

  public static Function get() {
    return instance;
  }

  /**
   * A value that is not a String throws ClassCastException here, before the helper is called.
   */
  @Override public Object apply(Object s) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textColorOfGetAppBtn$23((String) s);
  }
}
