/*
 * Checks that an offer which cannot be shown is skipped without blocking the others. The
 * "special_offer" entry is tied to "sale_open" as forced content, and its page is requested but
 * never becomes ready. The regular offer, tied to "premium_open" by OfferTest.BEHAVIOUR, still
 * opens OfferActivity. SmartAdsTestBase.start loads both banner lists and the behaviour before the
 * activity starts.
 */
package com.obrinex.crosspromofs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.obrinex.analytics.Analytic;
import com.obrinex.sadmanager.SadManager;
import com.obrinex.sadmanager.SmartAdsTestBase;
import com.obrinex.support.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class OfferMissingPageTest extends SmartAdsTestBase {

    /**
     * The two offers have different types, so each one matches only its own banner-space entry:
     * offer_gone is type special_offer and offer_1 is type offer.
     */
    static final String OFFERS = "{\"items\":["
            + "{\"banner_id\":\"offer_gone\",\"type\":\"special_offer\",\"engine\":\"eco_fs\",\"updated\":1,\"name\":\"gone\",\"priority\":1,\"html\":\"/offer/gone.html\"},"
            + "{\"banner_id\":\"offer_1\",\"type\":\"offer\",\"engine\":\"eco_fs\",\"updated\":1,\"name\":\"premium\",\"priority\":1,\"html\":\"/offer/premium.html\"}]}";

    /** The sale is forced content: it is loaded with the banner space, whatever the flow. */
    static final String BEHAVIOUR = OfferTest.BEHAVIOUR.replace("\"banner_space\":{\"items\":[", "\"banner_space\":{\"items\":[{\"events\":[{\"key\":\"sale_open\",\"parameters\":{}}],"
                    + "\"content\":{\"items\":[{\"type\":\"special_offer\"}],\"settings\":{\"forced\":true}}},");

    @Test
    public void anOfferWhosePageCantBeLoadedNeverShowsAndTheNextOneDoes() throws Exception {
        start(OFFERS, BEHAVIOUR, CPFSManager.class);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // Waits until premium is ready and the gone page has been requested at least once, so the
        // sale check below runs after its load was attempted.
        Await.until(() -> SadManager.isContentReadyForEventWithName("premium_open", new HashMap<>())
                && server.received("/offer/gone.html").size() > 0, 20000);

        assertFalse(SadManager.isContentReadyForEventWithName("sale_open", new HashMap<>()));
        Analytic.getLoggerApi().logEvent("sale_open");
        // A show that never happens raises no event to wait for, so the test waits a fixed second
        // for any start before asserting that none came.
        long end = System.currentTimeMillis() + 1000;
        Await.until(() -> System.currentTimeMillis() > end);
        // getNextStartedActivity consumes the intent it returns, so the later peek sees only
        // premium's start.
        assertNull(shadowOf(main).getNextStartedActivity());

        Analytic.getLoggerApi().logEvent("premium_open");
        Await.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(OfferActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
