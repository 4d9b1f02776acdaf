/*
 * Takes the raw item list, whose elements may be of any type, in one call.
 */
package com.obrinex.sadmanager.smartadsbehavior.settings;

import java.util.List;

/** Settings read from a config's "items". */
public interface ISettings {
    void setItems(List<Object> items);
}
