/*
 * RxJava Consumer that casts each value to String and passes it to _lambda$textOfTitle$10.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextOfTitleStringConsumer implements Consumer {

  /**
   * The consumer is stateless, so every get() call reuses this single instance.
   */
  private static final TextOfTitleStringConsumer instance = new TextOfTitleStringConsumer();

  private TextOfTitleStringConsumer() {
  }

  public static Consumer get() {
    return instance;
  }

  @Override public void accept(Object title) throws Exception {
    CPVFirstStaticViewOptions._lambda$textOfTitle$10((String) title);
  }
}
