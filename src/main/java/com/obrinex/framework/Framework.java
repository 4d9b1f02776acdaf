/*
 * Merges the integration's wrapper classes with the caller's extras in a set, so a class listed
 * twice registers once, then starts Wrapper with the server-adjusted app JSON.
 */
package com.obrinex.framework;

import com.obrinex.rxbase.Wrapper;
import com.obrinex.utils.ServerSetting;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Starts the SDK: every wrapper of the integration and the app's own, with the app JSON. */
public class Framework extends Wrapper {

    /** appJson is the JSON text of the app's keys; its hosts follow the server setting. */
    public static void init(String appJson, Class<? extends Wrapper>[] extra) {
        Set<Class<? extends Wrapper>> wrappers = new HashSet<>(Integration.classList);
        // extra must be non-null; Arrays.asList on a null array throws NullPointerException.
        wrappers.addAll(Arrays.asList(extra));
        Wrapper.init(ServerSetting.apply(appJson), wrappers);
    }
}
