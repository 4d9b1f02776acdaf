package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Consumer that accept thrown error while parse VolumeOptions.
 */
final class VolumeOptionsErrorConsumer implements Consumer<Throwable> {

  /**
   * Parser used to parse data.
   */
  @NonNull
  private final CPVOptionsParser parser;

  /**
   * Private so instances come only from create(). The held parser is passed to the error-consuming
   * helper.
   */
  private VolumeOptionsErrorConsumer(@NonNull final CPVOptionsParser parser) {
    this.parser = parser;
  }

  /**
   * Static factory.
   *
   * @param parser parser used to get data
   * @return consumer
   */
  @NonNull
  public static Consumer<Throwable> create(@NonNull final CPVOptionsParser parser) {
    return new VolumeOptionsErrorConsumer(parser);
  }

  @Override
  public void accept(@NonNull final Throwable throwable) throws Exception {
    // This is the terminal error callback for volume parsing. Any work done on the error happens
    // in the static helper.
    CPVOptionsParser.consumeVolumeOptionsError(parser, throwable);
  }
}
