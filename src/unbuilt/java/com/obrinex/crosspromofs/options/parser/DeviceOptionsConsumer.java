/*
 * Passes each CPFSDeviceOptions item from an RxJava stream, together with the CPFSOptionsCluster
 * given at creation, to CPFSOptionsParser.onDeviceOptions.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSDeviceOptions;
import com.obrinex.crosspromofs.options.CPFSOptionsCluster;

import io.reactivex.functions.Consumer;

final class DeviceOptionsConsumer implements Consumer {

    private final CPFSOptionsCluster cluster;

    private DeviceOptionsConsumer(final CPFSOptionsCluster cluster) {
        this.cluster = cluster;
    }

    /**
     * Creates a new consumer per call because the cluster differs per binding, and that one
     * reference is reused for every item accepted.
     */
    public static Consumer create(final CPFSOptionsCluster cluster) {
        return new DeviceOptionsConsumer(cluster);
    }

    @Override
    public void accept(final Object value) throws Exception {
        // An item of another type fails this cast with ClassCastException before the cluster is
        // touched.
        final CPFSDeviceOptions preference = (CPFSDeviceOptions)value;
        CPFSOptionsParser.onDeviceOptions(cluster, preference);
    }
}
