/*
 * Fullscreen event factory. show picks one item, stores it in item, and passes this factory to a
 * delegate that decides whether to display it. validate checks the stored item against the
 * fullscreen content.
 */
package com.obrinex.sadmanager.event;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.base.IContentItem;
import com.obrinex.sadmanager.event.content.FullscreenContent;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.List;

@SuppressLint("CheckResult")
public class FullscreenFactory extends EventFactory {

    private static final String TAG = "eco-sad-event-factory-fs";

    private final FullscreenContent content;

    /**
     * Assigned by show before delegate.tryShow runs, so the delegate can read it or call validate.
     */
    public IContentItem item;

    private final TryShowDelegate delegate;

    interface TryShowDelegate {
        void tryShow(FullscreenFactory factory);
    }

    public FullscreenFactory(FullscreenContent content, TryShowDelegate delegate) {
        this.content = content;
        this.delegate = delegate;
    }

    @Override
    public void showAd(IContentItem item) {
        Logger.v(TAG, "show->{" + item.id() + "}");
        Rx.publish("show", TAG, item);
    }

    @Override
    public Observable<IContentItem> show(List<IContentItem> it) {
        // Nothing happens until a subscriber arrives. Then the store, the log and the delegate
        // call run in that order for the single selected item.
        return selectSingleItem(it)
                .doOnNext(i -> this.item = i)
                .doOnNext(it1 -> Logger.v("eco-debug-tag", "delegate.tryShow()"))
                .doOnNext(item1 -> delegate.tryShow(this));
    }

    /**
     * blockingGet blocks the calling thread until validation finishes. An error is logged first
     * and then rethrown from blockingGet.
     */
    public boolean validate() {
        Logger.v(TAG, "validate()");
        return content.validate(item)
                .doOnError(e -> Logger.e(TAG, e))
                .blockingGet();
    }
}
