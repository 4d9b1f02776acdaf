/*
 * RxJava Function that forwards the stored CPVFirstStaticViewOptions and each Boolean to
 * _lambda$isActive$30 and returns its result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class IsActiveBooleanMapper implements Function {

  private final CPVFirstStaticViewOptions options;

  private IsActiveBooleanMapper(CPVFirstStaticViewOptions options) {
    this.options = options;
  }

  /**
   * Each call creates a fresh mapper tied to the options it was given.
   */
  public static Function create(CPVFirstStaticViewOptions options) {
    return new IsActiveBooleanMapper(options);
  }

  @Override public Object apply(Object active) throws Exception {
    return CPVFirstStaticViewOptions._lambda$isActive$30(options, (Boolean) active);
  }
}
