/*
 * Implemented by ContentItem: setType changes the type in place, while ids change only through a
 * clone.
 */
package com.obrinex.sadmanager.base;

import java.util.Map;

/** One content entry of a flow item or banner-space event: an id or a type, and its arguments. */
public interface IContentItem extends Cloneable {
    String id();

    String type();

    void setType(String type);

    /** The entry's map, which the SDK adds ad_kind, order and the settings to. */
    Map<String, Object> arguments();

    /** A deep copy with another id. */
    IContentItem cloneWithNewId(String id);

    /**
     * In ContentItem, a deep copy that keeps the same id.
     */
    IContentItem clone();
}
