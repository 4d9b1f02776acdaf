/*
 * Puts each emitted first static view options value into the firstStaticViewOptions field of the
 * CPVOptionsCluster bound at creation, so the cluster collects this part of the parsed options.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVFirstStaticViewOptions;
import com.obrinex.crosspromovideo.options.CPVOptionsCluster;

import io.reactivex.functions.Consumer;

final class FirstStaticViewClusterConsumer implements Consumer {

    private final CPVOptionsCluster cluster;

    private FirstStaticViewClusterConsumer(CPVOptionsCluster cluster) {
        this.cluster = cluster;
    }

    public static Consumer create(CPVOptionsCluster cluster) {
        return new FirstStaticViewClusterConsumer(cluster);
    }

    @Override
    public void accept(Object o) throws Exception {
        // A later emission overwrites the earlier one.
        cluster.firstStaticViewOptions = (CPVFirstStaticViewOptions) o;
    }

}
