/*
 * RxJava Function that casts each value to String and returns _lambda$textColorOfTitle$14 applied
 * to it.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfTitleKeyMapper implements Function {

  /**
   * Stateless singleton handed out by get().
   */
  private static final TextColorOfTitleKeyMapper instance = new TextColorOfTitleKeyMapper();

  private TextColorOfTitleKeyMapper() {
  }

  public static Function get() {
    return instance;
  }

  @Override public Object apply(Object s) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textColorOfTitle$14((String) s);
  }
}
