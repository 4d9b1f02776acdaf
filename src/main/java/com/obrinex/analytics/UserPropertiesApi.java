package com.obrinex.analytics;

/** The user's properties for the analytics. */
public interface UserPropertiesApi {
}
