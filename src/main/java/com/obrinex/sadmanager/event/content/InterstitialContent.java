/*
 * Fullscreen content check that accepts every item unconditionally.
 */
package com.obrinex.sadmanager.event.content;

import android.annotation.SuppressLint;

import com.obrinex.sadmanager.base.IContentItem;

import io.reactivex.Single;

@SuppressLint("CheckResult")
public class InterstitialContent implements FullscreenContent {
    private static final String TAG = "eco-sad-event-factory-fs";

    public InterstitialContent() {
    }

    @Override
    public Single<Boolean> validate(IContentItem item) {
        // The item is ignored; the Single emits true at once.
        return Single.just(true);
    }
}
