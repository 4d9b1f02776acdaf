/*
 * RxJava Function bound to one CPVFirstStaticViewOptions; it passes that object and each byte
 * array to _lambda$imageOfGetAppBtn$37 and returns the result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class ImageOfGetAppBtnBytesMapper implements Function {

  private final CPVFirstStaticViewOptions options;

  private ImageOfGetAppBtnBytesMapper(CPVFirstStaticViewOptions options) {
    this.options = options;
  }

  /**
   * Each call builds a new mapper that holds the given options object.
   */
  public static Function create(CPVFirstStaticViewOptions options) {
    return new ImageOfGetAppBtnBytesMapper(options);
  }

  @Override public Object apply(Object bytes) throws Exception {
    return CPVFirstStaticViewOptions._lambda$imageOfGetAppBtn$37(options, (byte[]) bytes);
  }
}
