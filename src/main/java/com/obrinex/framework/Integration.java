/*
 * Collects the Wrapper subclasses listed below into one package-visible static set, so that other
 * code in this package can reach every one of them through a single field.
 */
package com.obrinex.framework;

import com.obrinex.acsconfig.ACSConfigManager;
import com.obrinex.analytics.Analytic;
import com.obrinex.crosspromobanner.CPStandardBannerManager;
import com.obrinex.crosspromofs.CPFSManager;
import com.obrinex.crosspromonative.NativeContentManager;
import com.obrinex.crosspromovideo.CPVManager;
import com.obrinex.internalfs.InternalFSManager;
import com.obrinex.launchscreen.LaunchScreenManager;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.sadmanager.SadManager;

import java.util.HashSet;
import java.util.Set;

class Integration {

    /**
     * Duplicates collapse because this is a HashSet, and iterating it does not follow the order of
     * the add calls. The double-brace form builds an anonymous HashSet subclass and fills it once,
     * when the class is initialised.
     */
    static Set<Class<? extends Wrapper>> classList = new HashSet<Class<? extends Wrapper>>() {{
        add(ACSConfigManager.class);
        add(CPVManager.class);
        add(CPStandardBannerManager.class);
        add(NativeContentManager.class);
        add(CPFSManager.class);
        add(SadManager.class);
        add(LaunchScreenManager.class);
        add(Analytic.class);
        add(InternalFSManager.class);
    }};
}
