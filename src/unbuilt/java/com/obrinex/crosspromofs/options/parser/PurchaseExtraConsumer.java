/*
 * Forwards each CPFSPurchaseExtras value from an RxJava stream to
 * CPFSOptionsParser.onPurchaseExtra, together with the CPFSOptionsCluster supplied at creation.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSOptionsCluster;
import com.obrinex.crosspromofs.options.CPFSPurchaseExtras;

import io.reactivex.functions.Consumer;

final class PurchaseExtraConsumer implements Consumer {

    private final CPFSOptionsCluster cluster;

    private PurchaseExtraConsumer(final CPFSOptionsCluster cluster) {
        this.cluster = cluster;
    }

    /**
     * Creates a new consumer per call because the cluster is per-instance state, and that
     * reference is reused for every value accepted.
     */
    public static Consumer create(final CPFSOptionsCluster cluster) {
        return new PurchaseExtraConsumer(cluster);
    }

    @Override
    public void accept(final Object value) throws Exception {
        // Anything other than a CPFSPurchaseExtras fails this cast with ClassCastException before
        // the handler is called.
        final CPFSPurchaseExtras preference = (CPFSPurchaseExtras)value;
        CPFSOptionsParser.onPurchaseExtra(cluster, preference);
    }
}
