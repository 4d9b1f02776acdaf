/*
 * Exposes one banner-space event: its key, its parameter map and the content it shows.
 */
package com.obrinex.sadmanager.base;

import java.util.Map;

/** A banner-space event: the analytics event key and parameters that show its content. */
public interface IBannerSpace {
    String getEventKey();

    Map<String, Object> getParameters();

    IBannerSpaceContent getBannerSpaceContent();
}
