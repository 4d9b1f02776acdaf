/*
 * Maps a string to the result of NativePrepare._lambda$receiveJsCallback$3. That method is called
 * with the NativeOptionsCluster captured when lambdaFactory$ built this function and the incoming
 * data.
 */
package com.obrinex.crosspromonative;

import com.obrinex.crosspromonative.options.NativeOptionsCluster;

import io.reactivex.functions.Function;

final class ReceiveJsCallbackClusterFunction implements Function<String, Object> {

    public static Function<String, Object> lambdaFactory$(NativeOptionsCluster cluster) {
        return new ReceiveJsCallbackClusterFunction(cluster);
    }

    /**
     * Final and unchecked, so each apply call uses the same cluster reference, even if it is null.
     */
    private final NativeOptionsCluster cluster;

    private ReceiveJsCallbackClusterFunction(NativeOptionsCluster cluster) {
        this.cluster = cluster;
    }

    @Override
    public Object apply(String data) throws Exception {
        return NativePrepare._lambda$receiveJsCallback$3(cluster, data);
    }
}
