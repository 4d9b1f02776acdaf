/*
 * Pairs an orientation string with the CPFSOptionsCluster captured at creation and passes both to
 * CPFSOptionsParser._lambda$orientation$478; a new instance is made for each cluster.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSOptionsCluster;

import io.reactivex.functions.Consumer;

final class OrientationConsumer implements Consumer<String> {
    
    private final CPFSOptionsCluster cluster;
    
    private OrientationConsumer(CPFSOptionsCluster cluster) {
        this.cluster = cluster;
    }
    
    public static Consumer<String> create(CPFSOptionsCluster cluster) {
        return new OrientationConsumer(cluster);
    }
    
    @Override
    public void accept(String orientation) throws Exception {
        CPFSOptionsParser._lambda$orientation$478(cluster, orientation);
    }
}
