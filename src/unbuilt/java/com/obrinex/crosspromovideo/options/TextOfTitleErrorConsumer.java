/*
 * RxJava Consumer that hands each Throwable, with the CPVFirstStaticViewOptions given at creation,
 * to _lambda$textOfTitle$11.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextOfTitleErrorConsumer implements Consumer {

  private final CPVFirstStaticViewOptions options;

  private TextOfTitleErrorConsumer(CPVFirstStaticViewOptions options) {
    this.options = options;
  }

  /**
   * Each call yields a new consumer that holds its own options reference.
   */
  public static Consumer create(CPVFirstStaticViewOptions options) {
    return new TextOfTitleErrorConsumer(options);
  }

  @Override public void accept(Object throwable) throws Exception {
    CPVFirstStaticViewOptions._lambda$textOfTitle$11(options, (Throwable) throwable);
  }
}
