/*
 * Declares what an ad item exposes: its identity and ranking fields, its parameters as an
 * Observable map, and the loading of its creative.
 */
package com.obrinex.adfactory.base;

import android.content.Context;

import io.reactivex.Observable;

import java.util.Map;

/** One ad item of the "smartads" config, with its creative. */
public interface IBaseEntity {
    String getType();

    int getPriority();

    String getBannerId();

    String getName();

    String getEngine();

    Integer getUpdated();

    Observable<Map<String, Object>> getParams();

    /** Downloads the item's creative from the base URL. */
    Observable<Object> loadResource(Context context, String baseUrl);
}
