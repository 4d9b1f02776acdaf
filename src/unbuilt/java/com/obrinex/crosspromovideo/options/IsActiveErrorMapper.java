/*
 * RxJava Function that maps each Throwable, together with the captured CPVFirstStaticViewOptions,
 * through _lambda$isActive$31 to that method's return value.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class IsActiveErrorMapper implements Function {

  final private CPVFirstStaticViewOptions options;

  private IsActiveErrorMapper(CPVFirstStaticViewOptions options) {
    this.options = options;
  }

  /**
   * Every call creates a new instance bound to the given options.
   */
  public static Function create(CPVFirstStaticViewOptions options) {
    return new IsActiveErrorMapper(options);
  }

  @Override public Object apply(Object throwable) throws Exception {
    return CPVFirstStaticViewOptions._lambda$isActive$31(options, (Throwable) throwable);
  }
}
