/*
 * Forwards each CPFSAdOptions value from an RxJava stream to CPFSOptionsParser.onAdOptions, along
 * with the CPFSOptionsCluster fixed when the consumer was created.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSAdOptions;
import com.obrinex.crosspromofs.options.CPFSOptionsCluster;

import io.reactivex.functions.Consumer;

final class AdOptionsConsumer implements Consumer {

    private final CPFSOptionsCluster cluster;

    private AdOptionsConsumer(final CPFSOptionsCluster cluster) {
        this.cluster = cluster;
    }

    /**
     * Creates a new consumer on each call because each one is bound to its own cluster, which is
     * then passed unchanged to every accept.
     */
    public static Consumer create(final CPFSOptionsCluster cluster) {
        return new AdOptionsConsumer(cluster);
    }

    @Override
    public void accept(final Object value) throws Exception {
        final CPFSAdOptions preference = (CPFSAdOptions)value;
        CPFSOptionsParser.onAdOptions(cluster, preference);
    }
}
