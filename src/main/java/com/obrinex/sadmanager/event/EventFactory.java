/*
 * Base for event factories that pick one content item out of a candidate list. Before selection,
 * each item's "order" arguments are filled with a default type of "weight" and a default priority
 * of 0. Subclasses provide showAd and show.
 */
package com.obrinex.sadmanager.event;

import com.obrinex.sadmanager.base.IContentItem;
import com.obrinex.sadmanager.exceptions.BannerSpaceEventException;
import com.obrinex.sadmanager.support.RandomContentItem;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public abstract class EventFactory implements IEventFactory {

    private static final String TAG = "eco-sad-event-factory";

    protected abstract void showAd(IContentItem item);

    protected Observable<IContentItem> selectSingleItem(List<IContentItem> list) {
        // just emits the whole list once, so the normalization and selection run on each
        // subscription and yield at most one item.
        return Observable.just(list)
                .map(list1 -> {
                    // Make sure every item carries "order" settings with default type and priority
                    for (IContentItem item : list1) {
                        // Because both checks must hold, this branch runs only when the key is
                        // absent.
                        if (!item.arguments().containsKey("order") && item.arguments().get("order") == null) {
                            // Changes the item's own arguments in place, so the defaults stay on
                            // the item after this call.
                            item.arguments().put("order", new HashMap<String, Object>() {{
                                put("type", "weight");
                                put("priority", 0);
                            }});
                        } else {
                            // Only keys that are missing get filled. For example, {"priority": 5}
                            // becomes {"priority": 5, "type": "weight"}.
                            HashMap<String, Object> orderArgs = (HashMap<String, Object>) item.arguments().get("order");

                            if (!orderArgs.containsKey("type")) {
                                orderArgs.put("type", "weight");
                            }

                            if (!orderArgs.containsKey("priority")) {
                                orderArgs.put("priority", 0);
                            }
                        }
                    }
                    return list1;
                })
                .map(RandomContentItem::new)
                .map(RandomContentItem::getItemByOrderWeight)
                .doOnError(e -> Logger.e(TAG, new BannerSpaceEventException(e)))
                .onErrorResumeNext((Throwable throwable) -> Observable.empty());
    }

}
