/*
 * RxJava Function that casts each value to String and returns what _lambda$textColorOfTitle$15
 * makes of it.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfTitleStringMapper implements Function {

  /**
   * The mapper holds no state, so it is created once and shared.
   */
  private static final TextColorOfTitleStringMapper instance = new TextColorOfTitleStringMapper();

  private TextColorOfTitleStringMapper() {
  }

  public static Function get() {
    return instance;
  }

  @Override public Object apply(Object s) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textColorOfTitle$15((String) s);
  }
}
