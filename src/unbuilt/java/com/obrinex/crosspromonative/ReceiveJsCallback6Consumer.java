/*
 * An RxJava Consumer that sends each String item, together with the NativeOptionsCluster fixed at
 * construction, to NativePrepare._lambda$receiveJsCallback$6.
 */
package com.obrinex.crosspromonative;

import com.obrinex.crosspromonative.options.NativeOptionsCluster;

import io.reactivex.functions.Consumer;

final class ReceiveJsCallback6Consumer implements Consumer {
  private final NativeOptionsCluster cluster;

  private ReceiveJsCallback6Consumer(NativeOptionsCluster cluster) {
    this.cluster = cluster;
  }

  /**
   * Each call returns a new object, because the cluster differs from one caller to another.
   */
  public static Consumer lambdaFactory$(NativeOptionsCluster cluster) {
    return new ReceiveJsCallback6Consumer(cluster);
  }

  @Override
  public void accept(Object o) throws Exception {
    // A non-String item makes the cast throw.
    NativePrepare._lambda$receiveJsCallback$6(cluster, (java.lang.String) o);
  }
}
