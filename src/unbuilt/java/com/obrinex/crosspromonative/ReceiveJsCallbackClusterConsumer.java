/*
 * Consumes each string result together with a NativeOptionsCluster captured by lambdaFactory$.
 * Both go to NativePrepare._lambda$receiveJsCallback$0. Nothing is returned, so the effect lies in
 * that call.
 */
package com.obrinex.crosspromonative;

import com.obrinex.crosspromonative.options.NativeOptionsCluster;

import io.reactivex.functions.Consumer;

final class ReceiveJsCallbackClusterConsumer implements Consumer<String> {

    public static Consumer<String> lambdaFactory$(NativeOptionsCluster cluster) {
        return new ReceiveJsCallbackClusterConsumer(cluster);
    }

    /**
     * Bound once per consumer, so every string this consumer accepts is handled against the same
     * cluster.
     */
    private final NativeOptionsCluster cluster;

    private ReceiveJsCallbackClusterConsumer(NativeOptionsCluster cluster) {
        this.cluster = cluster;
    }

    @Override
    public void accept(String result) throws Exception {
        NativePrepare._lambda$receiveJsCallback$0(cluster, result);
    }
}
