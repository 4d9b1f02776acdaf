/*
 * Writes each ad options value a stream emits into the one CPVOptionsCluster given at creation, so
 * callers can read it back from the cluster.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVAdOptions;
import com.obrinex.crosspromovideo.options.CPVOptionsCluster;

import io.reactivex.functions.Consumer;

final class AdOptionsClusterConsumer implements Consumer {

    private final CPVOptionsCluster cluster;

    private AdOptionsClusterConsumer(CPVOptionsCluster cluster) {
        this.cluster = cluster;
    }

    public static Consumer create(CPVOptionsCluster cluster) {
        return new AdOptionsClusterConsumer(cluster);
    }

    @Override
    public void accept(Object o) throws Exception {
        // Each new emission replaces the previous field value.
        cluster.adOptions = (CPVAdOptions) o;
    }

}
