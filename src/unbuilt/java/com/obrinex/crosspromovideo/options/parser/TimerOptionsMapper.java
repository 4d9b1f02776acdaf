package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVTimerOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Mapper that map serialized {@link CPVTimerOptions} to {@link CPVTimerOptions}.
 */
final class TimerOptionsMapper implements Function<Map<String, Object>, CPVTimerOptions> {

  /**
   * Shared instance
   */
  private static final TimerOptionsMapper instance = new TimerOptionsMapper();

  /**
   * Private so the shared instance below is the only one. Timer mapping needs no parser, so one
   * stateless instance is enough.
   */
  private TimerOptionsMapper() {
    //do nothing
  }

  /**
   * Create mapper.
   *
   * @return shared instance
   */
  @NonNull
  public static Function<Map<String, Object>, CPVTimerOptions> getInstance() {
    return instance;
  }

  @Override
  public CPVTimerOptions apply(@NonNull final Map<String, Object> options) throws Exception {
    // Exceptions thrown here go to RxJava as a stream error.
    return CPVOptionsParser.mapTimerOptions(options);
  }
}
