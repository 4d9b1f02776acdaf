/*
 * Binds a CPFSOptionsCluster and hands it, along with each CPFSTimerOptions value, to
 * CPFSOptionsParser._lambda$timerOptions$458.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSOptionsCluster;
import com.obrinex.crosspromofs.options.CPFSTimerOptions;

import io.reactivex.functions.Consumer;

final class TimerOptionsConsumer implements Consumer<CPFSTimerOptions> {
    
    private final CPFSOptionsCluster cluster;
    
    private TimerOptionsConsumer(CPFSOptionsCluster cluster) {
        this.cluster = cluster;
    }
    
    /**
     * Returns a new consumer per call, each holding the cluster it was given.
     */
    public static Consumer<CPFSTimerOptions> create(CPFSOptionsCluster cluster) {
        return new TimerOptionsConsumer(cluster);
    }
    
    @Override
    public void accept(CPFSTimerOptions options) throws Exception {
        CPFSOptionsParser._lambda$timerOptions$458(cluster, options);
    }
}
