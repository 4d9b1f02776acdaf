/*
 * RxJava Function that casts each value to Map and returns the result of
 * _lambda$textColorOfTitle$13.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class TextColorOfTitleMapper implements Function {

  private static final TextColorOfTitleMapper instance = new TextColorOfTitleMapper();

  private TextColorOfTitleMapper() {
  }

  public static Function get() {
    return instance;
  }

  /**
   * A value that is not a Map fails with ClassCastException at the cast.
   */
  @Override public Object apply(Object map) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textColorOfTitle$13((Map) map);
  }
}
