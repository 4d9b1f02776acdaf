/*
 * Holds one banner-space event: a fixed key plus a parameter map and content, both of which can be
 * replaced. Both fields start with fresh objects, so the getters never return null unless
 * setParameters is given null.
 */
package com.obrinex.sadmanager.smartadsbehavior.bannerSpace;

import com.obrinex.sadmanager.base.BannerSpaceContent;
import com.obrinex.sadmanager.base.IBannerSpace;
import com.obrinex.sadmanager.base.IBannerSpaceContent;

import java.util.HashMap;
import java.util.Map;

/** One event of the banner space with its parameters and content. */
public class BannerSpaceEvent implements IBannerSpace {

    private final String eventKey;
    /**
     * setParameters stores the given map itself, so later changes to that map show here.
     */
    private Map<String, Object> parameters = new HashMap<>();
    private BannerSpaceContent bannerSpaceContent = new BannerSpaceContent();

    public BannerSpaceEvent(String eventKey) {
        this.eventKey = eventKey;
    }

    public String getEventKey() {
        return eventKey;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, Object> parameters) {
        this.parameters = parameters;
    }

    /**
     * Builds a fresh BannerSpaceContent on each call rather than refilling the old one, so anyone
     * holding the previous content keeps it unchanged.
     */
    public void setBannerSpaceContent(Map<String, Object> content) {
        bannerSpaceContent = new BannerSpaceContent();
        bannerSpaceContent.setContent(content);
    }

    public IBannerSpaceContent getBannerSpaceContent() {
        return bannerSpaceContent;
    }

    @Override
    public String toString() {
        return "BannerSpaceEvent{key='" + eventKey + "', parameters=" + parameters + ", content=" + bannerSpaceContent + '}';
    }
}
