/*
 * The stages of one file load as SadResourceManager reports them: start, then loaded and done, or
 * an error.
 */
package com.obrinex.resourcemanager;

public interface ResponseCallback {
    void onLoadStart(String fileName);

    void onFileLoad(String fileName, boolean isLoaded);

    void onLoadProgress(String key, int fullSize, int downloadByte);

    void onLoadError(ErrorResponse errorResponse);

    void onDone();
}
