/*
 * RxJava Function that casts each value to Map and returns the result of _lambda$isActive$29.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class IsActiveMapper implements Function {

  /**
   * Stateless singleton handed out by get().
   */
  private static final IsActiveMapper instance = new IsActiveMapper();

  private IsActiveMapper() {
  }

  public static Function get() {
    return instance;
  }

  @Override public Object apply(Object map) throws Exception {
    return CPVFirstStaticViewOptions._lambda$isActive$29((Map) map);
  }
}
