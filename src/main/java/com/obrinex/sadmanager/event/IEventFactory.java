/*
 * Takes the event's items and returns a stream of the items it shows.
 */
package com.obrinex.sadmanager.event;

import com.obrinex.sadmanager.base.IContentItem;

import io.reactivex.Observable;

import java.util.List;

/** Shows the ready content of an event. */
public interface IEventFactory {
    Observable<IContentItem> show(List<IContentItem> contentItems);
}
