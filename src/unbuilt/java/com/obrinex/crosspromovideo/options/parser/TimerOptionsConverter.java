package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVTimerOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Converter that convert serialized {@link CPVTimerOptions} to {@link CPVTimerOptions}.
 */
final class TimerOptionsConverter implements Function<Map<String, Object>, CPVTimerOptions> {

  /**
   * Shared instance
   */
  private static final TimerOptionsConverter instance = new TimerOptionsConverter();

  /**
   * Private so the shared instance below is the only one. This class is kept apart from
   * TimerOptionsMapper because it calls convertTimerOptions.
   */
  private TimerOptionsConverter() {
    //do nothing
  }

  /**
   * Crate converter.
   *
   * @return shared instance
   */
  @NonNull
  public static Function<Map<String, Object>, CPVTimerOptions> getInstance() {
    return instance;
  }

  @Override
  public CPVTimerOptions apply(@NonNull final Map<String, Object> options) throws Exception {
    // Uses the convert step, not the map step. Keep the two apart when wiring the stream.
    return CPVOptionsParser.convertTimerOptions(options);
  }
}
