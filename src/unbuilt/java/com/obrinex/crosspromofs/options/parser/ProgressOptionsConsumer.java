/*
 * Binds a CPFSOptionsCluster and passes it, with each CPFSProgressOptions value, to
 * CPFSOptionsParser._lambda$progressOptions$465.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSOptionsCluster;
import com.obrinex.crosspromofs.options.CPFSProgressOptions;

import io.reactivex.functions.Consumer;

final class ProgressOptionsConsumer implements Consumer<CPFSProgressOptions> {
    
    private final CPFSOptionsCluster cluster;
    
    private ProgressOptionsConsumer(CPFSOptionsCluster cluster) {
        this.cluster = cluster;
    }
    
    /**
     * Each call allocates a new consumer, so two clusters never share one instance.
     */
    public static Consumer<CPFSProgressOptions> create(CPFSOptionsCluster cluster) {
        return new ProgressOptionsConsumer(cluster);
    }
    
    
    @Override
    public void accept(CPFSProgressOptions options) throws Exception {
        CPFSOptionsParser._lambda$progressOptions$465(cluster, options);
    }
}
