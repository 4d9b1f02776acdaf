/*
 * Callbacks of ACSConfigManager. The update callback names its providers by String, while both
 * fetch callbacks take ACSProvider objects.
 */
package com.obrinex.acsconfig;

import java.util.List;

/** Hears the config fetches and updates of ACSConfigManager, on the main thread. */
public interface ACSConfigManagerListener {
    void didFetchConfigForProviders(AcsConfig config, List<ACSProvider> providers);

    void didFailToFetchConfigWithErrorForProviders(String message, List<ACSProvider> providers);

    void didUpdateConfigForProviders(AcsConfig config, List<String> providers);
}
