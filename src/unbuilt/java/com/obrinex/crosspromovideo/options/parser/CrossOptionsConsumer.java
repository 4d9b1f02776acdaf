package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVCrossOptions;
import com.obrinex.crosspromovideo.options.CPVOptionsCluster;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Consumer that set {@link CPVCrossOptions} to {@link CPVOptionsCluster}.
 */
final class CrossOptionsConsumer implements Consumer<CPVCrossOptions> {

  /**
   * Cluster where save result.
   */
  @NonNull
  private final CPVOptionsCluster cluster;

  /**
   * Private so instances come only from create(). The cluster passed here receives the parsed
   * cross options.
   */
  private CrossOptionsConsumer(@NonNull final CPVOptionsCluster cluster) {
    this.cluster = cluster;
  }

  /**
   * Static factory.
   *
   * @param cluster cluster where save result
   * @return consumer
   */
  @NonNull
  public static Consumer<CPVCrossOptions> create(@NonNull final CPVOptionsCluster cluster) {
    // A new consumer on every call, because each one writes into its own cluster.
    return new CrossOptionsConsumer(cluster);
  }

  @Override
  public void accept(@NonNull final CPVCrossOptions options) throws Exception {
    // The helper stores the options in the bound cluster.
    CPVOptionsParser.saveCrossOptions(cluster, options);
  }
}
