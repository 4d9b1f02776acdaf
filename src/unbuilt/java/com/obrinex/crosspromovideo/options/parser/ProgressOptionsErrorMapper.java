package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Mapper that map thrown exception while parse progress options.
 */
final class ProgressOptionsErrorMapper implements Function<Throwable, Throwable> {

  /**
   * Parser used to parse data.
   */
  @NonNull
  private final CPVOptionsParser parser;

  /**
   * Private so instances come only from create(). The held parser is passed to the error-mapping
   * helper.
   */
  private ProgressOptionsErrorMapper(@NonNull final CPVOptionsParser parser) {
    this.parser = parser;
  }

  /**
   * Static factory.
   *
   * @param parser parser used to get data
   * @return mapper
   */
  @NonNull
  public static Function<Throwable, Throwable> create(@NonNull final CPVOptionsParser parser) {
    return new ProgressOptionsErrorMapper(parser);
  }

  @Override
  public Throwable apply(@NonNull final Throwable throwable) throws Exception {
    // Returns the Throwable that the stream goes on with, as produced by mapProgressOptionsError.
    return CPVOptionsParser.mapProgressOptionsError(parser, throwable);
  }
}
