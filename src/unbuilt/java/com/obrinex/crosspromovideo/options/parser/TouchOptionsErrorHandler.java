package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVTouchOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Function that handle thrown error while parse {@link CPVTouchOptions}.
 */
final class TouchOptionsErrorHandler implements Function<Throwable, CPVTouchOptions> {

  /**
   * Parser used to parse data.
   */
  @NonNull
  private final CPVOptionsParser parser;

  /**
   * Private so instances come only from create(). Unlike the other error mappers, this one turns
   * an error into a CPVTouchOptions value instead of another Throwable.
   */
  private TouchOptionsErrorHandler(@NonNull final CPVOptionsParser parser) {
    this.parser = parser;
  }

  /**
   * Static factory.
   *
   * @param parser parser used to get data
   * @return handler
   */
  @NonNull
  public static Function<Throwable, CPVTouchOptions> create(@NonNull final CPVOptionsParser parser) {
    // A new handler on every call, because each one is bound to its own parser.
    return new TouchOptionsErrorHandler(parser);
  }

  @Override
  public CPVTouchOptions apply(@NonNull final Throwable throwable) throws Exception {
    // The returned options stand in for the failed parse. Used as a fallback, this lets the stream
    // go on instead of ending with the error.
    return CPVOptionsParser.mapTouchOptionsError(parser, throwable);
  }
}
