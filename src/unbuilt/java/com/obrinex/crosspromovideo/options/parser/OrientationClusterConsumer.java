/*
 * Adapts CPVOptionsParser._lambda$orientation$71 into an RxJava Consumer of String. It binds a
 * CPVOptionsCluster when created and passes that cluster along with each incoming string.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVOptionsCluster;

import io.reactivex.functions.Consumer;

final class OrientationClusterConsumer implements Consumer<String> {

    private final CPVOptionsCluster cluster;

    private OrientationClusterConsumer(final CPVOptionsCluster cluster) {
        this.cluster = cluster;
    }

    /**
     * Returns a new consumer per call, since each one carries its own cluster.
     */
    public static Consumer<String> create(final CPVOptionsCluster cluster) {
        return new OrientationClusterConsumer(cluster);
    }

    @Override
    public void accept(final String s) throws Exception {

        CPVOptionsParser._lambda$orientation$71(cluster, s);
    }
}
