/*
 * Chooses one content item from a fixed list, either uniformly or weighted by each item's order
 * priority, by drawing a number below the priority sum and walking the list until the running sum
 * passes it.
 */
package com.obrinex.sadmanager.support;

import com.obrinex.sadmanager.base.IContentItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.Random;

public class RandomContentItem {
    private final List<IContentItem> items;

    public RandomContentItem(List<IContentItem> items) {
        this.items = items;
    }


    /**
     * Emits nothing for an empty list, otherwise one uniformly chosen item; any error becomes a
     * RuntimeException.
     */
    private Observable<IContentItem> getRandomSmartAdItem() {
        return Observable.just(items.size())
                .filter(integer -> integer > 0)
                .map(integer -> new Random())
                .map(random -> random.nextInt(items.size()))
                .map(randomInt -> items.get(randomInt))
                .onErrorResumeNext((Throwable error) -> Observable.error(new RuntimeException("not downloaded elements")));
    }


    // Picks an item at random, weighted by its "order" -> "priority" argument
    public IContentItem getItemByOrderWeight() {
        // A single item is returned without reading its priority.
        if (this.items.size() == 1) {
            return this.items.get(0);
        }

        Random rnd = new Random();

        int totalWeight = getTotalSum(items);
        // An empty list also lands here and reaches nextInt(0), which throws
        // IllegalArgumentException.
        if (totalWeight < 1) {
            int randomIndex = rnd.nextInt(items.size());
            return items.get(randomIndex);
        }

        // Example: priorities 1 and 3 give a total of 4; a draw of 0 returns the first item, 1 to
        // 3 the second.
        int randomWeight = rnd.nextInt(totalWeight);

        int currentOrderWeight = 0;
        for (IContentItem currentItem : items) {
            // Each item's arguments need an order map whose priority is an Integer, or the casts
            // throw.
            currentOrderWeight += (int) (((Map<String, Object>) currentItem.arguments().get("order")).get("priority"));
            if (randomWeight < currentOrderWeight) {
                return currentItem;
            }
        }

        return items.get(items.size() - 1);
    }

    private int getTotalSum(List<IContentItem> items) {
        int totalWeight = 0;
        for (IContentItem currentItem : items) {
            totalWeight += (int) ((Map<String, Object>)currentItem.arguments().get("order")).get("priority");
        }
        return totalWeight;
    }
}
