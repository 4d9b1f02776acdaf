package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVCrossOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Mapper that map serialized {@link CPVCrossOptions} to {@link CPVCrossOptions}.
 */
final class CrossOptionsMapper implements Function<Map<String, Object>, CPVCrossOptions> {

  /**
   * Shared instance.
   */
  private static final CrossOptionsMapper instance = new CrossOptionsMapper();

  /**
   * Private so the shared instance below is the only one. Cross mapping needs no parser, so one
   * stateless instance is enough.
   */
  private CrossOptionsMapper() {
    //do nothing
  }

  /**
   * Create instance.
   *
   * @return shared instance
   */
  @NonNull
  public static Function<Map<String, Object>, CPVCrossOptions> getInstance() {
    return instance;
  }

  @Override
  public CPVCrossOptions apply(@NonNull final Map<String, Object> options) throws Exception {
    // Exceptions thrown here go to RxJava as a stream error.
    return CPVOptionsParser.mapCrossOptions(options);
  }
}
