/*
 * RxJava Consumer that casts each value to Boolean, passes it to _lambda$isActive$32 and returns
 * nothing.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class IsActiveBooleanConsumer implements Consumer {

  /**
   * One shared instance is enough, since the consumer keeps no state.
   */
  private static final IsActiveBooleanConsumer instance = new IsActiveBooleanConsumer();

  private IsActiveBooleanConsumer() {
  }

  public static Consumer get() {
    return instance;
  }

  @Override public void accept(Object active) throws Exception {
    CPVFirstStaticViewOptions._lambda$isActive$32((Boolean) active);
  }
}
