/*
 * Seven string streams, one per page call; the bridge pushes each argument, never null, so an
 * implementation should return the same subject every time or earlier subscribers miss events.
 */
package com.obrinex.crosspromofs.offerView;

import io.reactivex.subjects.PublishSubject;

/** The offer page's calls to the app, each with its argument. */
public interface OfferCallback {
    PublishSubject<String> onPurchase();

    PublishSubject<String> onRestorePurchases();

    PublishSubject<String> onDurationTimeToSpecialOfferIsUp();

    PublishSubject<String> onNeedClose();

    PublishSubject<String> onBannerSpaceWorked();

    PublishSubject<String> onSetPreferences();

    PublishSubject<String> onGetPreferences();
}
