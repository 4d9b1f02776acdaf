/*
 * Gives the event's content items plus its settings, both as a map and as JSON.
 */
package com.obrinex.sadmanager.base;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/** The content of a banner-space event: its items and settings (e.g. "forced"). */
public interface IBannerSpaceContent {
    List<IContentItem> listContentItems();

    Map<String, Object> settings();

    JSONObject jsonSettings();
}
