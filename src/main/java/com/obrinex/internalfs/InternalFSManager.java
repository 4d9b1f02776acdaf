/*
 * Wires internal full-screen ads into the ad factory. The instance initializer installs the
 * handler and loads three smart-ad configurations under the "internal_fs" engine. The overridden
 * hooks then supply the factory with the entity, parser, options cluster and engine name for these
 * ads.
 */
package com.obrinex.internalfs;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.AdFactory;
import com.obrinex.adfactory.base.IBaseEntity;
import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.adfactory.options.parser.AdOptionsParser;
import com.obrinex.internalfs.options.InternalOptionsCluster;
import com.obrinex.internalfs.options.parser.InternalOptionsParser;
import com.obrinex.sadmanager.loading.SmartAdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@SuppressLint("CheckResult")
public class InternalFSManager extends AdFactory {
    private static final String TAG = "eco-internal-manager";
    private final String engine = "internal_fs";

    {
        // Instance initializers run after the superclass constructor and before any constructor
        // body here, so the handler gets the inherited activity subject.
        initAdHandler(new InternalFSHandler(activity));
        loadResources(new HashSet<String>() {{
                          add("internal");
                      }},
                SmartAdLoader.load("internal_start_offer", engine),
                SmartAdLoader.load("internal_offer", engine),
                SmartAdLoader.load("internal_special_offer", engine));
    }

    @Override
    protected IBaseEntity getEntity(Map<String, Object> config) {
        return new InternalEntity(config);
    }

    @Override
    protected AdOptionsParser getParser() {
        // A BehaviorSubject's getValue is null until it emits, so the parser gets whatever
        // activity is current at call time, possibly none.
        return new InternalOptionsParser(activity.getValue());
    }

    @Override
    protected AdOptionsCluster getOptionsCluster() {
        return new InternalOptionsCluster();
    }

    @Override
    protected List<String> getResourceNames(Map.Entry<String, Map<String, Object>> config) {
        // Always empty, so no per-config resource names are requested for internal ads.
        List<String> resources = new ArrayList<>();
        return resources;
    }

    @Override
    protected String getEngine() {
        return engine;
    }
}
