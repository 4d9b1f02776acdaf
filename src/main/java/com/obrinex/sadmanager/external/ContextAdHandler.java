/*
 * Tracks native content for external callers: which event names are showing, and which views are
 * prepared and waiting to be presented. Views pushed into nativeReadyDevInterface are stored in
 * nativePrepared, and the set of prepared names is reported through the CallbackHandler. present
 * hands a prepared view to a ViewGroup by publishing a message, then drops it from the map.
 */
package com.obrinex.sadmanager.external;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.CallbackHandler;
import com.obrinex.sadmanager.utils.SynchonizedMapHandler;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public class ContextAdHandler {
    private static String TAG = "eco-sad-external-native";

    /**
     * Event names of native items currently on screen, kept free of duplicates by the listeners in
     * nativeStatusChange.
     */
    private final Queue<String> nativeShowing = new ConcurrentLinkedQueue<>();
    /**
     * Input for (event name, view) pairs; each pair is stored into nativePrepared as it arrives.
     */
    private final BehaviorSubject<Pair<String, View>> nativeReadyDevInterface = BehaviorSubject.create();
    /**
     * Concurrent map, since the window timer reads it on a computation thread; changes made here
     * go through SynchonizedMapHandler.
     */
    private final Map<String, View> nativePrepared = new ConcurrentHashMap<>();

    private final CallbackHandler callbackHandler;

    public ContextAdHandler(CallbackHandler callbackHandler) {
        this.callbackHandler = callbackHandler;

        // Both subscriptions start here and are never disposed, so they live as long as whatever
        // emits into them.
        nativeStatusChange();
        nativeQueueChanged();
    }

    public Queue<String> getNativeShowing() {
        return nativeShowing;
    }

    public BehaviorSubject<Pair<String, View>> getNativeReadyDevInterface() {
        return nativeReadyDevInterface;
    }

    public Map<String, View> getNativePrepared() {
        return nativePrepared;
    }

    /**
     * A native "item_shown" adds its event_name unless it is already queued; a native
     * "item_closed" removes it only if present. Messages without an event_name key are skipped.
     */
    private void nativeStatusChange() {
        //catch closed native content
        Rx.subscribeOnComputation("item_closed")
                .filter(content -> "native".equals(content.get("type")))
                .filter(content -> content.containsKey("event_name"))
                .map(content -> content.get("event_name"))
                .filter(nativeShowing::contains)
                .doOnNext(nativeShowing::remove)
                .subscribe();

        //catch shown native content
        Rx.subscribeOnComputation("item_shown")
                .filter(content -> "native".equals(content.get("type")))
                .filter(content -> content.containsKey("event_name"))
                .map(content -> content.get("event_name"))
                .filter(name -> !nativeShowing.contains(name))
                .doOnNext(name -> nativeShowing.add((String) name))
                .subscribe();
    }

    private void nativeQueueChanged() {
        // Every 100 ms a new window opens, and at that moment a snapshot of the prepared keys is
        // taken, whether or not pairs arrived. distinctUntilChanged only forwards changed lists.
        // Example: after "a" is added, the next snapshot ["a"] is sent once; after present("a")
        // removes it, [] is sent.
        nativeReadyDevInterface
                .doOnNext(element -> SynchonizedMapHandler.add(element.first, element.second, nativePrepared))
                .window(100, TimeUnit.MILLISECONDS)
                .flatMap(observable ->
                        Observable.fromIterable(nativePrepared.entrySet())
                                .map(Map.Entry::getKey)
                                .toList()
                                .toObservable())
                .distinctUntilChanged()
                .doOnNext(list -> callbackHandler.nativeQueueChanged().onNext(list))
                .subscribe();
    }

    /**
     * Does nothing for an unknown name; otherwise the view is published once, then removed so the
     * same name cannot be presented twice without being prepared again.
     */
    public void present(String eventName, ViewGroup vg) {
        if (SynchonizedMapHandler.containsKey(eventName, nativePrepared)) {
            Rx.publish("present_native_content", TAG,
                    "event_name", eventName,
                    "content_view", SynchonizedMapHandler.getValueByKey(eventName, nativePrepared),
                    "view_controller", vg);

            SynchonizedMapHandler.remove(eventName, nativePrepared);
        }
    }
}
