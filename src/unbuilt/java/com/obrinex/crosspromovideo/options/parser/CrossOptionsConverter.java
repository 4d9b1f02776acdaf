package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVCrossOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Converter that convert serialized cross options to {@link CPVCrossOptions}.
 */
final class CrossOptionsConverter implements Function<Map<String, Object>, CPVCrossOptions> {

  /**
   * Parser used to convert options.
   */
  @NonNull
  private final CPVOptionsParser parser;

  /**
   * Private so instances come only from create(). Unlike the other converters, converting cross
   * options needs a parser, so this one is not a shared singleton.
   */
  private CrossOptionsConverter(@NonNull final CPVOptionsParser parser) {
    this.parser = parser;
  }

  /**
   * Crate converter.
   *
   * @param parser parser used to convert options
   * @return converter
   */
  @NonNull
  public static Function<Map<String, Object>, CPVCrossOptions> create(
      @NonNull final CPVOptionsParser parser
  ) {
    // A new converter on every call, because each one is bound to its own parser.
    return new CrossOptionsConverter(parser);
  }

  @Override
  public CPVCrossOptions apply(@NonNull final Map<String, Object> options) throws Exception {
    // Passes the held parser to the helper, together with the options map.
    return CPVOptionsParser.convertCrossOptions(parser, options);
  }
}
