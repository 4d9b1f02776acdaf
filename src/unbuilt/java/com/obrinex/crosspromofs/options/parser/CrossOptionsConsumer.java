/*
 * Binds a CPFSOptionsCluster to CPFSOptionsParser._lambda$crossOptions$472, so each
 * CPFSCrossOptions value passed to accept is handed to that method together with the bound
 * cluster.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSCrossOptions;
import com.obrinex.crosspromofs.options.CPFSOptionsCluster;

import io.reactivex.functions.Consumer;

final class CrossOptionsConsumer implements Consumer<CPFSCrossOptions> {
    
    private final CPFSOptionsCluster cluster;
    
    private CrossOptionsConsumer(CPFSOptionsCluster cluster) {
        this.cluster = cluster;
    }
    
    /**
     * Makes a new instance per call, because each one captures its own cluster.
     */
    public static Consumer<CPFSCrossOptions> create(CPFSOptionsCluster cluster) {
        return new CrossOptionsConsumer(cluster);
    }
    
    @Override
    public void accept(CPFSCrossOptions options) throws Exception {
        CPFSOptionsParser._lambda$crossOptions$472(cluster, options);
    }
}
