/*
 * Checks the named-file preference store: string and boolean values, a map written as separate
 * keys, and change listeners registered per file. Nested maps and lists come back as JSON text,
 * plain numbers stay numbers, and missing keys read as empty or false.
 */
package com.obrinex.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesAreStoredPerFileAndListenersHearChanges() throws Exception {
        List<String> changed = new ArrayList<>();
        // The listener is registered before any write so it hears every key. It receives key
        // names.
        PreferenceStorage.addListener(context, "file", changed::add);

        PreferenceStorage.putString(context, "file", "key", "value");
        PreferenceStorage.putBoolean(context, "file", "flag", true);
        Map<String, Object> map = new HashMap<>();
        map.put("nested", new HashMap<>(Map.of("a", 1)));
        map.put("list", Arrays.asList(1, 2));
        map.put("count", 3);
        // Each map entry becomes its own key: "count" stays an int that getInt reads as 3, while
        // "nested" and "list" are stored as JSON text.
        PreferenceStorage.putMap(context, "file", map);

        assertEquals("value", PreferenceStorage.getString(context, "file", "key"));
        // A key in a file that was never written reads as "", not null.
        assertEquals("", PreferenceStorage.getString(context, "other", "key"));
        assertTrue(PreferenceStorage.getBoolean(context, "file", "flag", Context.MODE_PRIVATE));
        assertTrue(PreferenceStorage.has(context, "file", "flag", Context.MODE_PRIVATE));
        assertFalse(PreferenceStorage.has(context, "other", "flag", Context.MODE_PRIVATE));
        assertEquals(3, PreferenceStorage.getInt(context, "file", "count"));
        // The nested map comes back as a JSON string, so it is parsed here to reach "a". The list
        // comes back as the compact text "[1,2]".
        assertEquals(1, new JSONObject((String) PreferenceStorage.getAllMap(context, "file").get("nested")).getInt("a"));
        assertEquals("[1,2]", PreferenceStorage.getAllMap(context, "file").get("list"));
        assertTrue(changed.containsAll(Arrays.asList("key", "flag", "nested", "list", "count")));
    }
}
