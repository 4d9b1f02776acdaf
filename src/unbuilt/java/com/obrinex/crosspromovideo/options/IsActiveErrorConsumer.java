/*
 * RxJava Consumer for Throwable values; it hands each one, with the stored
 * CPVFirstStaticViewOptions, to _lambda$isActive$33.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class IsActiveErrorConsumer implements Consumer {

  final private CPVFirstStaticViewOptions options;

  private IsActiveErrorConsumer(CPVFirstStaticViewOptions options) {
    this.options = options;
  }

  public static Consumer create(CPVFirstStaticViewOptions options) {
    return new IsActiveErrorConsumer(options);
  }

  /**
   * Because of the cast, only Throwable inputs reach the helper; any other value throws
   * ClassCastException.
   */
  @Override public void accept(Object throwable) throws Exception {
    CPVFirstStaticViewOptions._lambda$isActive$33(options, (Throwable) throwable);
  }
}
