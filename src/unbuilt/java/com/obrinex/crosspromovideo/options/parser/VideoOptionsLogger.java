/*
 * Logs each CPVVideoOptions it receives, as an RxJava Consumer that calls the static
 * CPVOptionsParser.logVideoOptions.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVVideoOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Consumer that log {@link CPVVideoOptions}.
 */
final class VideoOptionsLogger implements Consumer<CPVVideoOptions> {

  /**
   * Shared instance.
   */
  private static final VideoOptionsLogger instance = new VideoOptionsLogger();

  /**
   * Private, so the static instance is the only one; it keeps no state between calls.
   */
  private VideoOptionsLogger() {
    //do nothing
  }

  /**
   * Create instance.
   *
   * @return shared instance
   */
  @NonNull
  public static Consumer<CPVVideoOptions> getInstance() {
    return instance;
  }

  @Override
  public void accept(@NonNull final CPVVideoOptions options) throws Exception {
    // Exceptions from this call propagate out of accept.
    CPVOptionsParser.logVideoOptions(options);
  }
}
