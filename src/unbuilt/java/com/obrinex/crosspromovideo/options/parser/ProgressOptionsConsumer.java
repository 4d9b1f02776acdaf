package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVOptionsCluster;
import com.obrinex.crosspromovideo.options.CPVProgressOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Consumer that accepts {@link CPVProgressOptions} and set it to {@link CPVOptionsCluster}.
 */
final class ProgressOptionsConsumer implements Consumer<CPVProgressOptions> {

  /**
   * Cluster in which save result.
   */
  @NonNull
  private final CPVOptionsCluster cluster;

  /**
   * Private so instances come only from create(). The cluster passed here receives the parsed
   * progress options.
   */
  private ProgressOptionsConsumer(@NonNull final CPVOptionsCluster cluster) {
    this.cluster = cluster;
  }

  /**
   * Static factory.
   *
   * @param cluster cluster in which save result
   * @return consumer
   */
  @NonNull
  public static Consumer<CPVProgressOptions> create(@NonNull final CPVOptionsCluster cluster) {
    // A new consumer on every call, because each one writes into its own cluster.
    return new ProgressOptionsConsumer(cluster);
  }

  @Override
  public void accept(@NonNull final CPVProgressOptions options) throws Exception {
    // The helper stores the options in the bound cluster.
    CPVOptionsParser.saveProgressOptions(cluster, options);
  }
}
