/*
 * Writes each emitted second static view options value into the secondStaticViewOptions field of
 * the CPVOptionsCluster bound at creation, overwriting any value stored there before.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVOptionsCluster;
import com.obrinex.crosspromovideo.options.CPVSecondStaticViewOptions;

import io.reactivex.functions.Consumer;

final class SecondStaticViewClusterConsumer implements Consumer {

    private final CPVOptionsCluster cluster;

    private SecondStaticViewClusterConsumer(CPVOptionsCluster cluster) {
        this.cluster = cluster;
    }

    public static Consumer create(CPVOptionsCluster cluster) {
        return new SecondStaticViewClusterConsumer(cluster);
    }

    @Override
    public void accept(Object o) throws Exception {
        // Input that is not a CPVSecondStaticViewOptions throws ClassCastException.
        cluster.secondStaticViewOptions = (CPVSecondStaticViewOptions) o;
    }

}
