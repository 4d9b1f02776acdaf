package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVOptionsCluster;
import com.obrinex.crosspromovideo.options.CPVVolumeOptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Consumer that accept {@link CPVVolumeOptions} and set it to {@link CPVOptionsCluster}.
 */
final class VolumeOptionsConsumer implements Consumer<CPVVolumeOptions> {

  /**
   * Cluster in which save result.
   */
  @NonNull
  private final CPVOptionsCluster cluster;

  /**
   * Private so instances come only from create(). The cluster passed here is the object that
   * receives the parsed volume options.
   */
  private VolumeOptionsConsumer(@NonNull final CPVOptionsCluster cluster) {
    this.cluster = cluster;
  }

  /**
   * Static factory.
   *
   * @param cluster cluster in which save result
   * @return consumer
   */
  @NonNull
  public static Consumer<CPVVolumeOptions> create(@NonNull final CPVOptionsCluster cluster) {
    // A new consumer on every call, because each one writes into its own cluster.
    return new VolumeOptionsConsumer(cluster);
  }

  @Override
  public void accept(@NonNull final CPVVolumeOptions options) throws Exception {
    // Storing the value is done by the static helper, so this class holds no logic of its own
    // beyond the bound cluster.
    CPVOptionsParser.saveVolumeOptions(cluster, options);
  }
}
