package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVProgressOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Converter that convert serialized {@link CPVProgressOptions} to {@link CPVProgressOptions}.
 */
final class ProgressOptionsConverter implements Function<Map<String, Object>, CPVProgressOptions> {

  /**
   * Shared instance
   */
  private static final ProgressOptionsConverter instance = new ProgressOptionsConverter();

  /**
   * Private so the shared instance below is the only one. This class is kept apart from
   * ProgressOptionsMapper because it calls convertProgressOptions.
   */
  private ProgressOptionsConverter() {
    //do nothing
  }

  /**
   * Crate converter.
   *
   * @return shared instance
   */
  @NonNull
  public static Function<Map<String, Object>, CPVProgressOptions> getInstance() {
    return instance;
  }

  @Override
  public CPVProgressOptions apply(@NonNull final Map<String, Object> options) throws Exception {
    // Uses the convert step, not the map step. Keep the two apart when wiring the stream.
    return CPVOptionsParser.convertProgressOptions(options);
  }
}
