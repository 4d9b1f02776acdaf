package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVTouchOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Converter that convert serialized {@link CPVTouchOptions} to {@link CPVTouchOptions}.
 */
final class TouchOptionsConverter implements Function<Map<String, Object>, CPVTouchOptions> {

  /**
   * Shared instance.
   */
  private static final TouchOptionsConverter instance = new TouchOptionsConverter();

  /**
   * Private so the shared instance below is the only one. This class is kept apart from
   * TouchOptionsMapper because it calls convertTouchOptions.
   */
  private TouchOptionsConverter() {
    //do nothing
  }

  /**
   * Create converter.
   *
   * @return shared instance
   */
  @NonNull
  public static Function<Map<String, Object>, CPVTouchOptions> getInstance() {
    return instance;
  }

  @Override
  public CPVTouchOptions apply(@NonNull final Map<String, Object> options) throws Exception {
    // Uses the convert step, not the map step. Keep the two apart when wiring the stream.
    return CPVOptionsParser.convertTouchOptions(options);
  }
}
