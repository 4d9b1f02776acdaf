/*
 * Logs each CPVVolumeOptions it receives, as an RxJava Consumer that calls the static
 * CPVOptionsParser.logVolumeOptions.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVVolumeOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Consumer that log {@link CPVVolumeOptions}.
 */
final class VolumeOptionsLogger implements Consumer<CPVVolumeOptions> {

  /**
   * Shared instance.
   */
  private static final VolumeOptionsLogger instance = new VolumeOptionsLogger();

  private VolumeOptionsLogger() {
    //do nothing
  }

  /**
   * Create instance.
   *
   * @return shared instance
   */
  @NonNull
  public static Consumer<CPVVolumeOptions> getInstance() {
    // Always returns the same eagerly built object, since the class has no fields that could
    // differ.
    return instance;
  }

  @Override
  public void accept(@NonNull final CPVVolumeOptions options) throws Exception {
    // Exceptions from this call propagate out of accept.
    CPVOptionsParser.logVolumeOptions(options);
  }
}
