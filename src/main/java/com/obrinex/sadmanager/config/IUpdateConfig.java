/*
 * Read-only access to the four parts an applied config yields: the ready-content handler, the ad
 * items, the behaviour and the loader.
 */
package com.obrinex.sadmanager.config;

import com.obrinex.sadmanager.ContentAvailableHandler;
import com.obrinex.sadmanager.loading.SmartAdLoader;
import com.obrinex.sadmanager.smartads.SmartAds;
import com.obrinex.sadmanager.smartadsbehavior.SmartAdsBehavior;

/** One applied config: the items, the behaviour, their loader and what is ready. */
public interface IUpdateConfig {
    ContentAvailableHandler getAvailableHandler();

    SmartAds getSmartAds();

    SmartAdsBehavior getSmartAdsBehavior();

    SmartAdLoader getLoader();
}
