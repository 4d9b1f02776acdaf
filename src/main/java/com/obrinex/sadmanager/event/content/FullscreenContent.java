/*
 * Checks one item asynchronously, as a Single that emits true or false.
 */
package com.obrinex.sadmanager.event.content;

import com.obrinex.sadmanager.base.IContentItem;

import io.reactivex.Single;

/** Whether a fullscreen item may be shown. */
public interface FullscreenContent {
    Single<Boolean> validate(IContentItem item);
}
