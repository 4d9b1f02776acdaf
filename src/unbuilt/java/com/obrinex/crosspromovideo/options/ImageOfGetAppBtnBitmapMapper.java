/*
 * RxJava Function that casts each value to Bitmap, hands it to
 * CPVFirstStaticViewOptions._lambda$imageOfGetAppBtn$36 and returns that result.
 */
package com.obrinex.crosspromovideo.options;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class ImageOfGetAppBtnBitmapMapper implements Function {

  /**
   * The mapper keeps no state, so one shared instance serves every caller of get().
   */
  private static final ImageOfGetAppBtnBitmapMapper instance =
      new ImageOfGetAppBtnBitmapMapper();

  private ImageOfGetAppBtnBitmapMapper() {
  }

  public static Function get() {
    return instance;
  }

  @Override public Object apply(Object bitmap) throws Exception {
    return CPVFirstStaticViewOptions._lambda$imageOfGetAppBtn$36((Bitmap) bitmap);
  }
}
