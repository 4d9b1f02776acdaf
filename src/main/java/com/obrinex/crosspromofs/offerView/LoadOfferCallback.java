/*
 * Three integer streams for an offer page's load stages; a PublishSubject replays nothing to late
 * subscribers.
 */
package com.obrinex.crosspromofs.offerView;

import io.reactivex.subjects.PublishSubject;

/** How the offer page loads: finished, failed, shown. */
public interface LoadOfferCallback {
    PublishSubject<Integer> onFSFinishLoad();

    PublishSubject<Integer> onFSError();

    PublishSubject<Integer> onFSShown();
}
