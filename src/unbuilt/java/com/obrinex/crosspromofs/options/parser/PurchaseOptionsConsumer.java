/*
 * Passes each CPFSPurchaseOptions item from an RxJava stream to
 * CPFSOptionsParser.onPurchaseOptions, paired with the CPFSOptionsCluster fixed when the consumer
 * was made.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSOptionsCluster;
import com.obrinex.crosspromofs.options.CPFSPurchaseOptions;

import io.reactivex.functions.Consumer;

final class PurchaseOptionsConsumer implements Consumer {

    private final CPFSOptionsCluster cluster;

    private PurchaseOptionsConsumer(final CPFSOptionsCluster cluster) {
        this.cluster = cluster;
    }

    /**
     * Creates a new consumer per call because each one is bound to a single cluster, which every
     * accept passes on unchanged.
     */
    public static Consumer create(final CPFSOptionsCluster cluster) {
        return new PurchaseOptionsConsumer(cluster);
    }

    @Override
    public void accept(final Object value) throws Exception {
        // An item that is not a CPFSPurchaseOptions fails this cast with ClassCastException before
        // the cluster handler is reached.
        final CPFSPurchaseOptions preference = (CPFSPurchaseOptions)value;
        CPFSOptionsParser.onPurchaseOptions(cluster, preference);
    }
}
