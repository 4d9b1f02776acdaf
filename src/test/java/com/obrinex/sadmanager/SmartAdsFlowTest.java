/*
 * Checks what holds ready content back from a matching event: a leading delay step in the flow,
 * the "nothing" ad status, and banner-space parameters that do not match. Content shows only once
 * none of these apply. The time the new behaviour took effect is the reference point for the delay
 * check.
 */
package com.obrinex.sadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obrinex.analytics.Analytic;
import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.sadmanager.support.SAdManagerStatus;
import com.obrinex.support.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

@RunWith(RobolectricTestRunner.class)
public class SmartAdsFlowTest extends SmartAdsTestBase {

    /**
     * Logs "level_done" with the given level, then waits until something shows or 1.5 s pass. It
     * returns either way, so callers assert on shown.
     */
    private void logAndWait(String level) throws InterruptedException {
        Analytic.getLoggerApi().logEvent("level_done", new HashMap<>(Collections.singletonMap("level", level)));
        long end = System.currentTimeMillis() + 1500;
        Await.until(() -> System.currentTimeMillis() > end || !shown.isEmpty());
    }

    @Test
    public void delayStatusAndParametersHoldContentBack() throws Exception {
        AtomicLong applied = new AtomicLong();
        // compareAndSet from 0 keeps only the time version "2" was first applied, even if the
        // behaviour is emitted again.
        SadManager.getSmartAdsBehavior().filter(behaviour -> "2".equals(behaviour.getVersion()))
                .subscribe(behaviour -> applied.compareAndSet(0, System.currentTimeMillis()));
        // The flow is a delay of 6–60, then the offer step, then a delay of 60–120.
        start(delayStep(0, 6, 60) + "," + adStep(1) + "," + delayStep(2, 60, 120));
        Await.until(() -> applied.get() > 0, 20000);

        // The new flow starts with a delay: the loaded item does not show before its minimum time.
        logAndWait("3");
        assertTrue(shown.isEmpty());
        Map<String, Object> params = new HashMap<>(Collections.singletonMap("level", "3"));
        Await.until(() -> SadManager.isContentReadyForEventWithName("level_done", params), 20000);
        // 5500 ms is the 6-second minimum of the first delay less 500 ms of slack, so ready
        // content cannot appear before that step's minimum.
        assertTrue(System.currentTimeMillis() - applied.get() >= 5500);

        // The status is persisted as "nothing" under "ad_preferences"/"ad_status", and it blocks
        // showing even though content is ready.
        SadManager.setAdStatus(SAdManagerStatus.Nothing);
        assertEquals("nothing", PreferenceStorage.getString(RuntimeEnvironment.getApplication(), "ad_preferences", "ad_status"));
        logAndWait("3");
        assertTrue(shown.isEmpty());

        SadManager.setAdStatus(SAdManagerStatus.AllElemets);
        // Level "4" does not match the banner space's "level":"3" parameter, so no content is
        // chosen even with all elements allowed.
        logAndWait("4");
        assertTrue(shown.isEmpty());

        logAndWait("3");
        assertEquals("[internal_1]", shown.toString());
    }
}
