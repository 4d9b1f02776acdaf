/*
 * Told by name when a resource finished loading or failed, with the failure's cause.
 */
package com.obrinex.resourcemanager;

public interface SAdResourceListener {
    void didLoadResource(String resourceName);

    void didFailToLoadResource(String resourceName, Throwable throwable);
}
