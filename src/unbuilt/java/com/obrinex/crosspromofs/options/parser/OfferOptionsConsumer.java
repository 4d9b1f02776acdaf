/*
 * Delivers each CPFSOfferOptions item from an RxJava stream to CPFSOptionsParser.onOfferOptions,
 * paired with the CPFSOptionsCluster supplied when the consumer was built.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSOfferOptions;
import com.obrinex.crosspromofs.options.CPFSOptionsCluster;

import io.reactivex.functions.Consumer;

final class OfferOptionsConsumer implements Consumer {

    private final CPFSOptionsCluster cluster;

    private OfferOptionsConsumer(final CPFSOptionsCluster cluster) {
        this.cluster = cluster;
    }

    /**
     * Creates a new consumer per call, since each holds its own cluster reference and hands it
     * unchanged to every accept.
     */
    public static Consumer create(final CPFSOptionsCluster cluster) {
        return new OfferOptionsConsumer(cluster);
    }

    @Override
    public void accept(final Object value) throws Exception {
        // An item that is not a CPFSOfferOptions fails this cast with ClassCastException.
        final CPFSOfferOptions preference = (CPFSOfferOptions)value;
        CPFSOptionsParser.onOfferOptions(cluster, preference);
    }
}
