/*
 * Adapts CPVOptionsParser._lambda$backgroundColor$79 into an RxJava Consumer of Integer. It binds
 * a CPVOptionsCluster at creation and passes that cluster along with each received value.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVOptionsCluster;

import io.reactivex.functions.Consumer;

final class BackgroundColorClusterConsumer implements Consumer<Integer> {

    private final CPVOptionsCluster cluster;

    private BackgroundColorClusterConsumer(final CPVOptionsCluster cluster) {
        this.cluster = cluster;
    }

    /**
     * Builds a new instance on every call, because each instance holds its own cluster.
     */
    public static Consumer<Integer> create(final CPVOptionsCluster cluster) {
        return new BackgroundColorClusterConsumer(cluster);
    }

    @Override
    public void accept(final Integer integer) throws Exception {
        CPVOptionsParser._lambda$backgroundColor$79(cluster, integer);
    }
}
