/*
 * One method: returning true means the app shows the item with that id and arguments itself.
 */
package com.obrinex.sadmanager;

import java.util.Map;

/**
 * The app's own fullscreen content: it answers whether it shows the item (on the main thread),
 * shows it, and ends it with SadManager.closeInternalContent().
 */
public interface InternalContentProtocol {
    boolean shouldShowInternalContentWithID(String id, Map<String, Object> args);
}
