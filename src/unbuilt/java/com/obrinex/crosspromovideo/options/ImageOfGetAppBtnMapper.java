/*
 * RxJava Function that casts each value to Map and returns what _lambda$imageOfGetAppBtn$35 makes
 * of it.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class ImageOfGetAppBtnMapper implements Function {

  private static final ImageOfGetAppBtnMapper instance =
      new ImageOfGetAppBtnMapper();

  private ImageOfGetAppBtnMapper() {
  }

  public static Function get() {
    return instance;
  }

  /**
   * A value that is not a Map throws ClassCastException at the cast.
   */
  @Override public Object apply(Object map) throws Exception {
    return CPVFirstStaticViewOptions._lambda$imageOfGetAppBtn$35((Map) map);
  }
}
