/*
 * RxJava Function that casts each value to String and returns the result of
 * _lambda$textColorOfGetAppBtn$22.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfGetAppBtnKeyMapper implements Function {

  /**
   * A single stateless instance is shared by every caller of get().
   */
  private static final TextColorOfGetAppBtnKeyMapper instance =
      new TextColorOfGetAppBtnKeyMapper();

  private TextColorOfGetAppBtnKeyMapper() {
  }

  public static Function get() {
    return instance;
  }

  @Override public Object apply(Object s) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textColorOfGetAppBtn$22((String) s);
  }
}
