/*
 * Decides whether a fullscreen content item may be shown by asking an optional
 * InternalContentProtocol listener about the item's id and arguments. The answer comes back as a
 * Single that yields false when no listener is set.
 */
package com.obrinex.sadmanager.event.content;

import android.annotation.SuppressLint;

import com.obrinex.sadmanager.InternalContentProtocol;
import com.obrinex.sadmanager.base.IContentItem;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("CheckResult")
public class InternalContent implements FullscreenContent {
    private static final String TAG = "eco-sad-event-factory-fs-internal";

    private InternalContentProtocol internalContentListener;

    public InternalContent(InternalContentProtocol internalContentListener) {
        this.internalContentListener = internalContentListener;
    }

    @Override
    public Single<Boolean> validate(IContentItem item) {
        // The null check runs on the subscribing thread and the listener is only called on the
        // Android main thread; an empty result from either filter becomes false through
        // defaultIfEmpty.
        return Single.just(item)
                .filter(it -> internalContentListener != null)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(it-> internalContentListener.shouldShowInternalContentWithID(it.id(), it.arguments()))
                .map(it -> true)
                .defaultIfEmpty(false)
                .toSingle();
    }
}
