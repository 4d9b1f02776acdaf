package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVVideoOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Converter that convert serialized {@link CPVVideoOptions} to {@link CPVVideoOptions}.
 */
final class VideoOptionsConverter implements Function<Map<String, Object>, CPVVideoOptions> {

  /**
   * Shared instance.
   */
  private static final VideoOptionsConverter instance = new VideoOptionsConverter();

  /**
   * Private so the shared instance below is the only one. This is a separate class from
   * VideoOptionsMapper because it calls convertVideoOptions, a different helper.
   */
  private VideoOptionsConverter() {
    //do nothing
  }

  /**
   * Create converter.
   *
   * @return shared instance
   */
  @NonNull
  public static Function<Map<String, Object>, CPVVideoOptions> getInstance() {
    return instance;
  }

  @Override
  public CPVVideoOptions apply(@NonNull final Map<String, Object> options) throws Exception {
    // Uses the convert step, not the map step. Keep the two apart when wiring the stream.
    return CPVOptionsParser.convertVideoOptions(options);
  }
}
