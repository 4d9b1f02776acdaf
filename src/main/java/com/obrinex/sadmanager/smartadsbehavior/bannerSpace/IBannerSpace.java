/*
 * Read side of the banner space: lists of its events and forced items, plus RxJava streams of the
 * current event and of every item id.
 */
package com.obrinex.sadmanager.smartadsbehavior.bannerSpace;

import io.reactivex.Observable;

import java.util.List;

/** The banner space: which analytics events show which content. */
public interface IBannerSpace {
    List<BannerSpaceEvent> getBannerSpaceEventList();

    List<BannerSpaceEvent> getForcedItems();

    Observable<BannerSpaceEvent> currentBannerSpaceEvent();

    Observable<List<String>> getAllItems();
}
