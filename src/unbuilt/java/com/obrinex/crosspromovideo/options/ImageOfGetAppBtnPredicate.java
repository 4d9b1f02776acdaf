/*
 * RxJava Predicate whose verdict on each Map is the boolean from _lambda$imageOfGetAppBtn$34,
 * returned unchanged.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class ImageOfGetAppBtnPredicate implements Predicate {

  /**
   * The predicate holds no state, so every get() call returns this single shared instance.
   */
  private static final ImageOfGetAppBtnPredicate instance =
      new ImageOfGetAppBtnPredicate();

  private ImageOfGetAppBtnPredicate() {
  }

  public static Predicate get() {
    return instance;
  }

  @Override public boolean test(Object map) throws Exception {
    return CPVFirstStaticViewOptions._lambda$imageOfGetAppBtn$34((Map) map);
  }
}
