/*
 * Puts string-keyed events on the shared Wrapper.events stream and reads them back by id. publish
 * builds each event map, and every subscribe variant filters by id first. The OnComputation and
 * OnIo variants only move delivery to that scheduler.
 */
package com.obrinex.rxbase;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's event bus on Wrapper.events. Each event is a map {"id", "sender", ...}: a single
 * argument goes in under "value", more arguments are key/value pairs.
 */
public class Rx {

    /** Synchronized: publishers run on the main, io and computation threads. */
    public static synchronized void publish(String id, String sender, Object... args) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("sender", sender);
        // Examples: a single arg x gives {id, sender, value=x}. ("a", 1, "b") gives {id, sender,
        // a=1}, dropping the unpaired last arg. No args or a null array leave only id and sender.
        // Pair keys go through String.valueOf and can overwrite id or sender.
        if (args != null && args.length == 1) {
            map.put("value", args[0]);
        } else if (args != null) {
            for (int i = 0; i + 1 < args.length; i += 2) {
                map.put(String.valueOf(args[i]), args[i + 1]);
            }
        }
        Wrapper.events.onNext(map);
    }

    public static Observable<Map<String, Object>> subscribe(String id) {
        return Wrapper.events.filter(map -> id.equals(map.get("id")));
    }

    /** The events' "value", where it is of the given type. */
    public static <T> Observable<T> subscribe(String id, Class<T> cls) {
        // Events whose value is null or of another type are skipped, not treated as errors.
        return subscribe(id)
                .filter(map -> cls.isInstance(map.get("value")))
                .map(map -> cls.cast(map.get("value")));
    }

    public static Observable<Map<String, Object>> subscribeOnComputation(String id) {
        return subscribe(id).observeOn(Schedulers.computation());
    }

    public static <T> Observable<T> subscribeOnComputation(String id, Class<T> cls) {
        return subscribe(id, cls).observeOn(Schedulers.computation());
    }

    public static Observable<Map<String, Object>> subscribeOnIo(String id) {
        return subscribe(id).observeOn(Schedulers.io());
    }

    /** The senders of the events. */
    public static Observable<String> subscribePublisher(String id) {
        return subscribe(id).map(map -> (String) map.get("sender"));
    }
}
