/*
 * Stores each emitted duration value into the durationToClose field of the CPVOptionsCluster given
 * at creation, replacing any earlier value.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVOptionsCluster;

import io.reactivex.functions.Consumer;

final class DurationTimeToCloseClusterConsumer implements Consumer {

    private final CPVOptionsCluster cluster;

    private DurationTimeToCloseClusterConsumer(CPVOptionsCluster cluster) {
        this.cluster = cluster;
    }

    public static Consumer create(CPVOptionsCluster cluster) {
        return new DurationTimeToCloseClusterConsumer(cluster);
    }

    @Override
    public void accept(Object o) throws Exception {
        // Casting to Integer fails with ClassCastException for other number types such as Long.
        cluster.durationToClose = (Integer) o;
    }

}
