/*
 * RxJava Predicate whose result for each Map is the boolean from _lambda$textOfGetAppBtn$0.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class TextOfGetAppBtnPredicate implements Predicate {

  private static final TextOfGetAppBtnPredicate instance = new TextOfGetAppBtnPredicate();

  private TextOfGetAppBtnPredicate() {
  }

  public static Predicate get() {
    return instance;
  }

  /**
   * A value that is not a Map throws ClassCastException at the cast.
   */
  @Override public boolean test(Object map) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textOfGetAppBtn$0((Map) map);
  }
}
