/*
 * RxJava Consumer that passes each Throwable, plus the CPVFirstStaticViewOptions it was created
 * with, to _lambda$textColorOfGetAppBtn$27.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextColorOfGetAppBtnErrorConsumer implements Consumer {

  private final CPVFirstStaticViewOptions options;

  private TextColorOfGetAppBtnErrorConsumer(CPVFirstStaticViewOptions options) {
    this.options = options;
  }

  /**
   * Every call returns a new consumer bound to the given options.
   */
  public static Consumer create(CPVFirstStaticViewOptions options) {
    return new TextColorOfGetAppBtnErrorConsumer(options);
  }

  @Override public void accept(Object throwable) throws Exception {
    CPVFirstStaticViewOptions._lambda$textColorOfGetAppBtn$27(options,
        (Throwable) throwable);
  }
}
