/*
 * Adds an InternalAdOptions holder to AdOptionsCluster through a plain getter and setter; the
 * field stays null until the setter runs.
 */
package com.obrinex.internalfs.options;

import com.obrinex.adfactory.options.AdOptionsCluster;

/** The options of an internal fullscreen item. */
public class InternalOptionsCluster extends AdOptionsCluster {

    private InternalAdOptions internalAdOptions;

    public InternalAdOptions getInternalAdOptions() {
        return internalAdOptions;
    }

    public void setInternalAdOptions(InternalAdOptions internalAdOptions) {
        this.internalAdOptions = internalAdOptions;
    }
}
