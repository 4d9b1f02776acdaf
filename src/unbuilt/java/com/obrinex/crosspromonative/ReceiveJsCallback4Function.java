/*
 * An RxJava Function that maps each emitted Map to the result of
 * NativePrepare._lambda$receiveJsCallback$4, passing along the NativeOptionsCluster captured when
 * the factory built it.
 */
package com.obrinex.crosspromonative;

import com.obrinex.crosspromonative.options.NativeOptionsCluster;

import io.reactivex.functions.Function;

import java.util.Map;

final class ReceiveJsCallback4Function implements Function {
  private final NativeOptionsCluster cluster;

  private ReceiveJsCallback4Function(NativeOptionsCluster cluster) {
    this.cluster = cluster;
  }

  /**
   * Builds a new object per call, because each one is bound to its own cluster.
   */
  public static Function lambdaFactory$(NativeOptionsCluster cluster) {
    return new ReceiveJsCallback4Function(cluster);
  }

  @Override
  public Object apply(Object o) throws Exception {
    // An item that is not a Map makes the cast throw.
    return NativePrepare._lambda$receiveJsCallback$4(cluster, (Map) o);
  }
}
