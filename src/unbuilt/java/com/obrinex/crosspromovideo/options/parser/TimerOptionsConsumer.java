package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVOptionsCluster;
import com.obrinex.crosspromovideo.options.CPVTimerOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Consumer that accept {@link CPVTimerOptions} and set it to {@link CPVOptionsCluster}.
 */
final class TimerOptionsConsumer implements Consumer<CPVTimerOptions> {

  /**
   * Cluster in which save result.
   */
  @NonNull
  private final CPVOptionsCluster cluster;

  /**
   * Private so instances come only from create(). The cluster passed here receives the parsed
   * timer options.
   */
  private TimerOptionsConsumer(@NonNull final CPVOptionsCluster cluster) {
    this.cluster = cluster;
  }

  /**
   * Static factory.
   *
   * @param cluster cluster in which save result
   * @return consumer
   */
  @NonNull
  public static Consumer<CPVTimerOptions> create(@NonNull final CPVOptionsCluster cluster) {
    // A new consumer on every call, because each one writes into its own cluster.
    return new TimerOptionsConsumer(cluster);
  }

  @Override
  public void accept(@NonNull final CPVTimerOptions options) throws Exception {
    // The helper stores the options in the bound cluster.
    CPVOptionsParser.saveTimerOptions(cluster, options);
  }
}
