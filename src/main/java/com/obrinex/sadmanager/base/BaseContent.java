/*
 * Turns a config's items list into ContentItem objects, keeping only entries that are maps; each
 * setContent call replaces the previous list.
 */
package com.obrinex.sadmanager.base;

import com.obrinex.utils.DictionaryUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A {"items":[...]} block of the config, one ContentItem per item. */
public class BaseContent {

    private final List<IContentItem> items = new ArrayList<>();

    public void setContent(JSONObject jsonObject) {
        try {
            setContent(DictionaryUtils.toMap(jsonObject));
        } catch (JSONException e) {
            // The checked JSONException from DictionaryUtils is rethrown unchecked.
            throw new IllegalArgumentException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public void setContent(Map<String, Object> hashmap) {
        // Cleared first; a missing or non-list "items" leaves it empty. Example:
        // {"items":[{"id":"a"}, 3]} keeps one item.
        items.clear();
        Object list = hashmap.get("items");
        if (list instanceof List) {
            for (Object item : (List<Object>) list) {
                if (item instanceof Map) {
                    items.add(new ContentItem((Map<String, Object>) item));
                }
            }
        }
    }

    /**
     * The live list: callers see later setContent changes and can modify it.
     */
    public List<IContentItem> listContentItems() {
        return items;
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
