/*
 * Holds, unchanged, the four collaborators used for a config update: ad source, behavior, loader
 * and content-available handler. Each field is final and is set once by the constructor.
 */
package com.obrinex.sadmanager.config;

import com.obrinex.sadmanager.ContentAvailableHandler;
import com.obrinex.sadmanager.loading.SmartAdLoader;
import com.obrinex.sadmanager.smartads.SmartAds;
import com.obrinex.sadmanager.smartadsbehavior.SmartAdsBehavior;

public class UpdateConfig implements IUpdateConfig {

    private final ContentAvailableHandler availableHandler;
    private final SmartAds smartAds;
    private final SmartAdLoader smartAdLoader;
    private final SmartAdsBehavior smartAdsBehavior;

    /**
     * The parameter order here, with behavior before loader, differs from the field order above.
     * Callers must follow this signature.
     */
    public UpdateConfig(SmartAds smartAds, SmartAdsBehavior smartAdsBehavior, SmartAdLoader smartAdLoader, ContentAvailableHandler availableHandler) {
        this.smartAds = smartAds;
        this.smartAdsBehavior = smartAdsBehavior;
        this.smartAdLoader = smartAdLoader;
        this.availableHandler = availableHandler;
    }

    @Override
    public ContentAvailableHandler getAvailableHandler() {
        return availableHandler;
    }

    @Override
    public SmartAds getSmartAds() {
        return smartAds;
    }

    @Override
    public SmartAdsBehavior getSmartAdsBehavior() {
        return smartAdsBehavior;
    }

    @Override
    public SmartAdLoader getLoader() {
        return smartAdLoader;
    }
}
