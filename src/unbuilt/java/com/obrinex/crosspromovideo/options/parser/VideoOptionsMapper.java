package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVVideoOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Mapper that map serialized {@link CPVVideoOptions} to {@link CPVVideoOptions}.
 */
final class VideoOptionsMapper implements Function<Map<String, Object>, CPVVideoOptions> {

  /**
   * Shared instance.
   */
  private static final VideoOptionsMapper instance = new VideoOptionsMapper();

  /**
   * Private so the shared instance below is the only one. Unlike the volume mapper, video mapping
   * needs no parser, so one stateless instance is enough.
   */
  private VideoOptionsMapper() {
    //do nothing
  }

  /**
   * Create instance.
   *
   * @return shared instance
   */
  @NonNull
  public static Function<Map<String, Object>, CPVVideoOptions> getInstance() {
    return instance;
  }

  @Override
  public CPVVideoOptions apply(@NonNull final Map<String, Object> options) throws Exception {
    // Exceptions thrown here go to RxJava as a stream error.
    return CPVOptionsParser.mapVideoOptions(options);
  }
}
