/*
 * Sends each CPFSPreferenceExtras item emitted by an RxJava stream to
 * CPFSOptionsParser.onPreferenceExtra, together with the CPFSOptionsCluster that was fixed when
 * the consumer was created.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSOptionsCluster;
import com.obrinex.crosspromofs.options.CPFSPreferenceExtras;

import io.reactivex.functions.Consumer;

final class PreferenceExtraConsumer implements Consumer {

    private final CPFSOptionsCluster cluster;

    private PreferenceExtraConsumer(final CPFSOptionsCluster cluster) {
        this.cluster = cluster;
    }

    /**
     * Creates a new consumer on each call because every instance is bound to one cluster, which it
     * passes unchanged to each accept.
     */
    public static Consumer create(final CPFSOptionsCluster cluster) {
        return new PreferenceExtraConsumer(cluster);
    }

    @Override
    public void accept(final Object value) throws Exception {
        // A value of another type fails this cast with ClassCastException before the cluster
        // handler is reached.
        final CPFSPreferenceExtras preference = (CPFSPreferenceExtras)value;
        CPFSOptionsParser.onPreferenceExtra(cluster, preference);
    }
}
