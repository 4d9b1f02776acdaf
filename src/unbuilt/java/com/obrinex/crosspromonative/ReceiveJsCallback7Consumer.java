/*
 * An RxJava Consumer that passes each String item to NativePrepare._lambda$receiveJsCallback$7
 * along with a NativeOptionsCluster, a key String and a Map, all fixed when lambdaFactory$ built
 * it.
 */
package com.obrinex.crosspromonative;

import com.obrinex.crosspromonative.options.NativeOptionsCluster;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class ReceiveJsCallback7Consumer implements Consumer {
  private final NativeOptionsCluster cluster;

  private final String key;

  /**
   * Only the reference to the Map is kept, so anything written to that Map elsewhere is seen on
   * the next call.
   */
  private final Map map;

  private ReceiveJsCallback7Consumer(NativeOptionsCluster cluster, String key, Map map) {
    this.cluster = cluster;
    this.key = key;
    this.map = map;
  }

  /**
   * Builds a new object per call, since each one holds its own cluster, key and map.
   */
  public static Consumer lambdaFactory$(NativeOptionsCluster cluster, String key, Map map) {
    return new ReceiveJsCallback7Consumer(cluster, key, map);
  }

  @Override
  public void accept(Object o) throws Exception {
    // The three captured values always come first and the emitted String last.
    NativePrepare._lambda$receiveJsCallback$7(cluster, key, map, (java.lang.String) o);
  }
}
