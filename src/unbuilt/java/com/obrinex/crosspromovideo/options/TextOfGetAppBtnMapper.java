/*
 * RxJava Function that casts each value to Map and returns the result of
 * _lambda$textOfGetAppBtn$1.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class TextOfGetAppBtnMapper implements Function {

  /**
   * One stateless instance serves every get() call.
   */
  private static final TextOfGetAppBtnMapper instance = new TextOfGetAppBtnMapper();

  private TextOfGetAppBtnMapper() {
  }

  public static Function get() {
    return instance;
  }

  @Override public Object apply(Object map) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textOfGetAppBtn$1((Map) map);
  }
}
