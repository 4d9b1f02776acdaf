/*
 * Wraps one config entry's map, reading id and type from it once. The map is kept, not copied, so
 * edits through arguments() change the config it came from. cloneWithNewId and clone instead give
 * a deep copy of nested maps and lists.
 */
package com.obrinex.sadmanager.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A content entry of the config: {"id"?, "type"?, options, order ...}. */
public class ContentItem implements IContentItem {

    private final String id;
    private String type;
    private final Map<String, Object> arguments;

    public ContentItem(Map<String, Object> arguments) {
        // A null or absent id or type becomes an empty string; other values go through
        // String.valueOf, so id 7 gives "7".
        this(arguments.get("id") == null ? "" : String.valueOf(arguments.get("id")),
                arguments.get("type") == null ? "" : String.valueOf(arguments.get("type")), arguments);
    }

    private ContentItem(String id, String type, Map<String, Object> arguments) {
        this.id = id;
        this.type = type;
        this.arguments = arguments;
    }

    public String id() {
        return id;
    }

    public String type() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, Object> arguments() {
        return arguments;
    }

    public IContentItem cloneWithNewId(String id) {
        // The copy's arguments keep the old "id" entry, so after this id() and
        // arguments().get("id") can differ.
        return new ContentItem(id, type, copy(arguments));
    }

    @Override
    public IContentItem clone() {
        // Does not call Object.clone, so no CloneNotSupportedException can arise; setType on the
        // copy leaves the original unchanged.
        return cloneWithNewId(id);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copy(Map<String, Object> map) {
        // A HashMap, so the copy does not keep the source's key order.
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            copy.put(entry.getKey(), copyValue(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copy((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(copyValue(item));
            }
            return list;
        }
        // Strings, numbers and any other objects are shared, not copied.
        return value;
    }

    @Override
    public String toString() {
        return "ContentItem{id='" + id + "', type='" + type + "', arguments=" + arguments + '}';
    }
}
