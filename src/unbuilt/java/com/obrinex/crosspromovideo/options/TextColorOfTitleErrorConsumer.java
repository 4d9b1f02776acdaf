/*
 * RxJava Consumer tied to one CPVFirstStaticViewOptions; it forwards that object and each
 * Throwable to _lambda$textColorOfTitle$19.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextColorOfTitleErrorConsumer implements Consumer {

  private final CPVFirstStaticViewOptions options;

  private TextColorOfTitleErrorConsumer(CPVFirstStaticViewOptions options) {
    this.options = options;
  }

  /**
   * Each call creates a new consumer, so instances are not shared between options objects.
   */
  public static Consumer create(CPVFirstStaticViewOptions options) {
    return new TextColorOfTitleErrorConsumer(options);
  }

  @Override public void accept(Object throwable) throws Exception {
    CPVFirstStaticViewOptions._lambda$textColorOfTitle$19(options,
        (Throwable) throwable);
  }
}
