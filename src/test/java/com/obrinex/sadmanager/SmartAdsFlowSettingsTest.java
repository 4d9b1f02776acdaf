/*
 * Checks how an internal_offer item gets its settings. The flow lists two internal_offer entries,
 * the first with source flow and the second with extra second. level_done's banner item sets its
 * own source, own, while menu_open's sets none. Showing menu_open must give source flow from the
 * first flow entry and no extra, so the second entry's settings are not merged in.
 */
package com.obrinex.sadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obrinex.analytics.Analytic;
import com.obrinex.support.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SmartAdsFlowSettingsTest extends SmartAdsTestBase {

    static final String BEHAVIOUR = "{\"version\":\"2\",\"config\":{\"flow\":{\"items\":["
            + "{\"index\":0,\"id\":\"ads\",\"flow_type\":\"loop\",\"content\":{\"items\":["
            + "{\"type\":\"internal_offer\",\"source\":\"flow\"},{\"type\":\"internal_offer\",\"extra\":\"second\"}]}},"
            + delayStep(1, 60, 120) + "]},"
            + "\"banner_space\":{\"items\":["
            + "{\"events\":[{\"key\":\"level_done\",\"parameters\":{}}],\"content\":{\"items\":[{\"type\":\"internal_offer\",\"source\":\"own\"}],\"settings\":{}}},"
            + "{\"events\":[{\"key\":\"menu_open\",\"parameters\":{}}],\"content\":{\"items\":[{\"type\":\"internal_offer\"}],\"settings\":{}}}]},"
            + "\"content_settings\":{\"items\":[]},\"content_global_settings\":{\"items\":[]}}}";

    @Test
    public void anItemTakesTheSettingsOfItsFirstFlowEntryWhateverOtherItemsTook() throws Exception {
        start(ITEMS, BEHAVIOUR);
        List<Map<String, Object>> shownArguments = Collections.synchronizedList(new ArrayList<>());
        // Each shown item's arguments are copied into a synchronized list, since the callback may
        // run off the test thread.
        SadManager.setInternalContent((id, args) -> shownArguments.add(new HashMap<>(args)));
        Await.until(() -> SadManager.isContentReadyForEventWithName("level_done", new HashMap<>())
                && SadManager.isContentReadyForEventWithName("menu_open", new HashMap<>()), 20000);

        // The level_done item keeps its own source; the menu_open one still gets the flow's.
        Analytic.getLoggerApi().logEvent("menu_open");
        Await.until(() -> !shownArguments.isEmpty());
        // Index 0 is the menu_open show, since only menu_open was logged.
        assertEquals("flow", shownArguments.get(0).get("source"));
        assertFalse(shownArguments.get(0).containsKey("extra"));
    }
}
