/*
 * Logs each CPVTimerOptions it receives, as an RxJava Consumer that calls the static
 * CPVOptionsParser.logTimerOptions.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVTimerOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Consumer that log {@link CPVTimerOptions}.
 */
final class TimerOptionsLogger implements Consumer<CPVTimerOptions> {

  /**
   * Shared instance.
   */
  private static final TimerOptionsLogger instance = new TimerOptionsLogger();

  private TimerOptionsLogger() {
    //do nothing
  }

  /**
   * Create instance.
   *
   * @return shared instance
   */
  @NonNull
  public static Consumer<CPVTimerOptions> getInstance() {
    // Returns the eagerly built instance; with no fields, one object serves every caller.
    return instance;
  }

  @Override
  public void accept(@NonNull final CPVTimerOptions options) throws Exception {
    // Exceptions from this call pass out of accept unchanged.
    CPVOptionsParser.logTimerOptions(options);
  }
}
