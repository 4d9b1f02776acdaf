/*
 * Exposes the ad items as nested maps, the standard banner ids, and a map from id to type.
 */
package com.obrinex.sadmanager.smartads;

import java.util.List;
import java.util.Map;

/** The ad items of the "smartads" config. */
public interface ISmartAds {
    Map<String, Map<String, Object>> getSmartAdItems();

    List<String> getStandardBannersId();

    Map<String, String> getIdWithType();
}
