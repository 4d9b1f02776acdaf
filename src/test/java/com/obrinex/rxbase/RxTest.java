/*
 * Checks the Rx event bus. publish(topic, publisher, args...) turns its arguments into a map
 * delivered only to that topic's subscribers, subscribePublisher yields the publisher names, and a
 * typed subscribe keeps only values of the given class. Wrapper.ecoErrorSend publishes on
 * "eco_error" with the throwable and optional debug parameters.
 */
package com.obrinex.rxbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.reactivex.observers.TestObserver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RxTest {

    @Test
    public void publishShapesReachTheirSubscribers() {
        TestObserver<Map<String, Object>> all = Rx.subscribe("shape").test();
        TestObserver<String> publishers = Rx.subscribePublisher("shape").test();

        // With no argument the map has two entries, a single argument lands under "value", and an
        // even run of arguments becomes key/value pairs. So "k1"→1 and "k2"→"two", with no "value"
        // key at all. The "other" topic reaches neither subscriber.
        Rx.publish("shape", "a");
        Rx.publish("shape", "b", "one");
        Rx.publish("shape", "c", "k1", 1, "k2", "two");
        Rx.publish("other", "d", "ignored");

        all.assertValueCount(3);
        assertEquals(2, all.values().get(0).size());
        assertEquals("one", all.values().get(1).get("value"));
        assertEquals(1, all.values().get(2).get("k1"));
        assertEquals("two", all.values().get(2).get("k2"));
        assertNull(all.values().get(2).get("value"));
        publishers.assertValues("a", "b", "c");
    }

    @Test
    public void typedSubscribeKeepsValuesOfTheType() {
        // Each typed subscriber sees only matching values. The JSONObject passed as a single
        // argument reaches the first, "text" given under "value" reaches the second, and the null
        // is dropped by both.
        TestObserver<JSONObject> json = Rx.subscribe("typed", JSONObject.class).test();
        TestObserver<String> strings = Rx.subscribe("typed", String.class).test();

        Rx.publish("typed", "t", new JSONObject());
        Rx.publish("typed", "t", "value", "text");
        Rx.publish("typed", "t", (Object) null);

        json.assertValueCount(1);
        strings.assertValues("text");
    }

    @Test
    public void ecoErrorsCarryTheirDebugInformation() {
        TestObserver<Map<String, Object>> errors = Rx.subscribe("eco_error").test();
        RuntimeException failure = new RuntimeException("x");
        Map<Object, Object> info = new HashMap<>();
        info.put("queue", 3);

        // Without a supplier the event has no "params" key at all. With one, the supplied map is
        // stored under "params".
        Wrapper.ecoErrorSend("module", failure);
        Wrapper.ecoErrorSend("module", failure, () -> info);

        errors.assertValueCount(2);
        assertEquals(failure, errors.values().get(0).get("throwable"));
        assertEquals(false, errors.values().get(0).containsKey("params"));
        assertEquals(info, errors.values().get(1).get("params"));
    }
}
