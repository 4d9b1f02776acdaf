/*
 * Lets a native listener implement three plainly named streams while the default methods expose
 * the same subjects under the LoadOfferCallback names, so both names feed one stream per event.
 */
package com.obrinex.crosspromonative.javascript;

import com.obrinex.crosspromofs.offerView.LoadOfferCallback;

import io.reactivex.subjects.PublishSubject;

/** How the native page loads: finished, failed, shown; what an offer page's client reports. */
public interface WebClientCallback extends LoadOfferCallback {
    PublishSubject<Integer> onFinishLoad();

    PublishSubject<Integer> onError();

    PublishSubject<Integer> onShow();

    @Override
    default PublishSubject<Integer> onFSFinishLoad() {
        return onFinishLoad();
    }

    @Override
    default PublishSubject<Integer> onFSError() {
        return onError();
    }

    @Override
    default PublishSubject<Integer> onFSShown() {
        return onShow();
    }
}
