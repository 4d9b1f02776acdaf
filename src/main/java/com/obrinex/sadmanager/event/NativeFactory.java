/*
 * Requests a native ad for one content item and hands the view that comes back to the native
 * handler. show() first listens on the "view_ready" bus topic. It then picks a single item and
 * skips it when this event name is already prepared or showing. Otherwise it publishes
 * "prepare_native" and records the event name in a per-call store. A native "view_ready" message
 * whose event name is in that store removes the entry and pushes an (event name, content view)
 * pair to the handler's native-ready interface.
 */
package com.obrinex.sadmanager.event;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.view.View;

import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.base.IContentItem;
import com.obrinex.sadmanager.external.ContextAdHandler;
import com.obrinex.sadmanager.utils.SynchonizedMapHandler;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("CheckResult")
public class NativeFactory extends EventFactory {
    private static final String TAG = "eco-sad-event-factory-native";
    /**
     * One key that serves both to reject duplicate requests and to match incoming views to this
     * request.
     */
    private String eventName;
    private final ContextAdHandler nativeHandler;

    public NativeFactory(String value, ContextAdHandler nativeHandler) {
        this.eventName = value;
        this.nativeHandler = nativeHandler;
    }

    @Override
    public Observable<IContentItem> show(List<IContentItem> contentItems) {

        // event names whose native ad was requested and is waiting for its view
        Map store = new HashMap<>();
        Rx.subscribe("view_ready")
                .filter(obj -> {
                    Map<String, Object> mapObj = (Map<String, Object>) obj;
                    return mapObj.containsKey("type") && mapObj.containsKey("banner_id");
                })
                .filter(obj -> {
                    Map<String, Object> mapObj = (Map<String, Object>) obj;
                    return mapObj.get("type").equals("native");
                })
                .concatMap(obj -> {
                    Map<String, Object> mapObj = (Map<String, Object>) obj;
                    // Only names recorded by this call pass, and each is removed at once, so a
                    // second message for the same name finds no entry and is dropped.
                    return Observable.just(mapObj.get("event_name"))
                            .filter(eventName -> SynchonizedMapHandler.containsKey(eventName, store))
                            .doOnNext(eventName -> SynchonizedMapHandler.remove(eventName, store))
                            .map(eventName -> Pair.create((String) eventName, (View) mapObj.get("content_view")));
                })
                .doOnNext(pair -> nativeHandler.getNativeReadyDevInterface().onNext(pair))
                .subscribe(view -> {
                }, exception -> Logger.e(TAG, exception));
        return Observable.just(contentItems)
                .flatMap(this::selectSingleItem)
                .filter(item -> !SynchonizedMapHandler.containsKey(eventName, nativeHandler.getNativePrepared()))
                .filter(item -> !nativeHandler.getNativeShowing().contains(eventName))
                .doOnNext(this::showAd)
                .doOnNext(item -> SynchonizedMapHandler.add(eventName, item.id(), store));
    }

    @Override
    protected void showAd(IContentItem contentItem) {
        Logger.v(TAG, "prepare_native->{" + eventName + "}");
        Rx.publish("prepare_native", TAG, "content", contentItem, "event_name", eventName);
    }
}
