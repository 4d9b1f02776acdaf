/*
 * Receives a config check request by key, with its config and providers. Outcomes come out on an
 * error stream or an IUpdateConfig stream.
 */
package com.obrinex.sadmanager.config;

import com.obrinex.acsconfig.ACSProvider;
import com.obrinex.acsconfig.AcsConfig;

import io.reactivex.Observable;

import java.util.List;

/** Turns the remote config into the smart ads' behaviour. */
public interface IConfigManager {
    void requestValidation(String key, AcsConfig acsConfig, List<ACSProvider> providers);

    Observable<String> errorUpdateConfig();

    Observable<IUpdateConfig> successUpdateConfig();
}
