package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVProgressOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Mapper that map serialized {@link CPVProgressOptions} to {@link CPVProgressOptions}.
 */
final class ProgressOptionsMapper implements Function<Map<String, Object>, CPVProgressOptions> {

  /**
   * Shared instance
   */
  private static final ProgressOptionsMapper instance = new ProgressOptionsMapper();

  /**
   * Private so the shared instance below is the only one. Progress mapping needs no parser, so one
   * stateless instance is enough.
   */
  private ProgressOptionsMapper() {
    //do nothing
  }

  /**
   * Create instance.
   *
   * @return shared instance
   */
  @NonNull
  public static Function<Map<String, Object>, CPVProgressOptions> getInstance() {
    return instance;
  }

  @Override
  public CPVProgressOptions apply(@NonNull final Map<String, Object> options) throws Exception {
    // Exceptions thrown here go to RxJava as a stream error.
    return CPVOptionsParser.mapProgressOptions(options);
  }
}
