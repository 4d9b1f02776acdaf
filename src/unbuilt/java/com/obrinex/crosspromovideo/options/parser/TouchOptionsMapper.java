package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVTouchOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Mapper that map serialized {@link CPVTouchOptions} to {@link CPVTouchOptions}.
 */
final class TouchOptionsMapper implements Function<Map<String, Object>, CPVTouchOptions> {

  /**
   * Shared instance.
   */
  private static final TouchOptionsMapper instance = new TouchOptionsMapper();

  /**
   * Private so the shared instance below is the only one. Touch mapping needs no parser, so one
   * stateless instance is enough.
   */
  private TouchOptionsMapper() {
    //do nothing
  }

  /**
   * Create mapper.
   *
   * @return shared instance
   */
  @NonNull
  public static Function<Map<String, Object>, CPVTouchOptions> getInstance() {
    return instance;
  }

  @Override
  public CPVTouchOptions apply(@NonNull final Map<String, Object> options) throws Exception {
    // Exceptions thrown here go to RxJava as a stream error.
    return CPVOptionsParser.mapTouchOptions(options);
  }
}
