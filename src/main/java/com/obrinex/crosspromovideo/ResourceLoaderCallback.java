/*
 * Receives a download's outcome: the resulting file, or an error message.
 */
package com.obrinex.crosspromovideo;

import java.io.File;

/** The outcome of one SadResourceManager download. */
public interface ResourceLoaderCallback {
    void onSuccess(File file);

    void onError(String message);
}
