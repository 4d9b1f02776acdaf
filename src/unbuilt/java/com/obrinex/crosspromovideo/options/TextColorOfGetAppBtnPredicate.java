/*
 * RxJava Predicate that passes each Map to _lambda$textColorOfGetAppBtn$20 and returns its boolean
 * unchanged.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class TextColorOfGetAppBtnPredicate implements Predicate {

  /**
   * The predicate is stateless, so a single instance is created once and reused.
   */
  private static final TextColorOfGetAppBtnPredicate instance =
      new TextColorOfGetAppBtnPredicate();

  private TextColorOfGetAppBtnPredicate() {
  }

  public static Predicate get() {
    return instance;
  }

  @Override public boolean test(Object map) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textColorOfGetAppBtn$20((Map) map);
  }
}
