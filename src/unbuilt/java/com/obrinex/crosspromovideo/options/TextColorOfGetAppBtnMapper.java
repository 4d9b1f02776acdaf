/*
 * RxJava Function that casts each value to Map and returns what _lambda$textColorOfGetAppBtn$21
 * produces from it.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class TextColorOfGetAppBtnMapper implements Function {

  private static final TextColorOfGetAppBtnMapper instance =
      new TextColorOfGetAppBtnMapper();

  private TextColorOfGetAppBtnMapper() {
  }

  public static Function get() {
    return instance;
  }

  /**
   * Any value that is not a Map fails the cast with ClassCastException.
   */
  @Override public Object apply(Object map) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textColorOfGetAppBtn$21((Map) map);
  }
}
