/*
 * A stateless singleton RxJava Function that casts each emitted value to BannerSpace and returns
 * the result of LaunchScreenManager._lambda$lsNoEventCondition$23. That result becomes the mapped
 * value passed on downstream.
 */
package com.obrinex.launchscreen;

import com.obrinex.sadmanager.smartadsbehavior.bannerSpace.BannerSpace;

import io.reactivex.functions.Function;

final class LsNoEventCondition23Function implements Function {
  private static final LsNoEventCondition23Function instance = new LsNoEventCondition23Function();

  private LsNoEventCondition23Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return LaunchScreenManager._lambda$lsNoEventCondition$23((BannerSpace) value);
  }
}
