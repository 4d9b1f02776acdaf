/*
 * Stores each emitted touch options value in the touchOptions field of the CPVOptionsCluster
 * passed to create, so several consumers bound to one cluster fill its separate fields.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVOptionsCluster;
import com.obrinex.crosspromovideo.options.CPVTouchOptions;

import io.reactivex.functions.Consumer;

final class TouchOptionsClusterConsumer implements Consumer {

    private final CPVOptionsCluster cluster;

    private TouchOptionsClusterConsumer(CPVOptionsCluster cluster) {
        this.cluster = cluster;
    }

    public static Consumer create(CPVOptionsCluster cluster) {
        return new TouchOptionsClusterConsumer(cluster);
    }

    @Override
    public void accept(Object o) throws Exception {
        cluster.touchOptions = (CPVTouchOptions) o;
    }

}
