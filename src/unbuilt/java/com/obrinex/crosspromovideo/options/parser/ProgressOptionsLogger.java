/*
 * Logs each CPVProgressOptions it receives, as an RxJava Consumer that calls the static
 * CPVOptionsParser.logProgressOptions.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVProgressOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Consumer that log {@link CPVProgressOptions}.
 */
final class ProgressOptionsLogger implements Consumer<CPVProgressOptions> {

  /**
   * Shared instance
   */
  private static final ProgressOptionsLogger instance = new ProgressOptionsLogger();

  /**
   * Private, so the stateless static instance is the only one and serves every caller.
   */
  private ProgressOptionsLogger() {
    //do nothing
  }

  /**
   * Create instance.
   *
   * @return shared instance
   */
  @NonNull
  public static Consumer<CPVProgressOptions> getInstance() {
    return instance;
  }

  @Override
  public void accept(@NonNull final CPVProgressOptions options) throws Exception {
    // Exceptions from the static logger leave accept unchanged.
    CPVOptionsParser.logProgressOptions(options);
  }
}
