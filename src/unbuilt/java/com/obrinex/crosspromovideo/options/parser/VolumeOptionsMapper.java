package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVVolumeOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Mapper that map serialized {@link CPVVolumeOptions} to {@link CPVVolumeOptions}.
 */
final class VolumeOptionsMapper implements Function<Map<String, Object>, CPVVolumeOptions> {

  /**
   * Parser used to parse data.
   */
  @NonNull
  private final CPVOptionsParser parser;

  /**
   * Private so instances come only from create(). Each mapper keeps the parser it was given,
   * unlike the stateless shared singletons.
   */
  private VolumeOptionsMapper(@NonNull final CPVOptionsParser parser) {
    this.parser = parser;
  }

  /**
   * Static factory.
   *
   * @param parser parser used to get data
   * @return mapper
   */
  @NonNull
  public static Function<Map<String, Object>, CPVVolumeOptions> create(
      @NonNull final CPVOptionsParser parser
  ) {
    // A new object on every call, because each one is bound to its own parser.
    return new VolumeOptionsMapper(parser);
  }

  @Override
  public CPVVolumeOptions apply(@NonNull final Map<String, Object> options) throws Exception {
    // Passes the held parser to the static method. Anything mapVolumeOptions throws goes to RxJava
    // as a stream error.
    return CPVOptionsParser.mapVolumeOptions(parser, options);
  }
}
