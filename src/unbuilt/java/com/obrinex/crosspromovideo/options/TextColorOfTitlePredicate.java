/*
 * RxJava Predicate that tests each Map with _lambda$textColorOfTitle$12 and returns that boolean
 * as is.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class TextColorOfTitlePredicate implements Predicate {

  /**
   * A single shared instance is enough, as the predicate has no state.
   */
  private static final TextColorOfTitlePredicate instance = new TextColorOfTitlePredicate();

  private TextColorOfTitlePredicate() {
  }

  public static Predicate get() {
    return instance;
  }

  @Override public boolean test(Object map) throws Exception {
    return CPVFirstStaticViewOptions._lambda$textColorOfTitle$12((Map) map);
  }
}
