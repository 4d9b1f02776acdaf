/*
 * Boots the smart ads stack against a local server serving the test's own items and behaviour
 * config. The app JSON, callbacks and wrappers are set up first, then an internal-content handler
 * that records shown ids and a listener that records callbacks, and only then the main activity.
 * Builders put together version "2" behaviour JSON from flow steps. After each test the server
 * property is cleared and the server stopped.
 */
package com.obrinex.sadmanager;

import android.view.View;

import com.obrinex.acsconfig.ACSConfigManager;
import com.obrinex.analytics.Analytic;
import com.obrinex.internalfs.InternalFSManager;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.support.Host;

import localserver.LocalServer;

import org.junit.After;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The smart ads started as the app starts them, with a config of the test's own. */
public abstract class SmartAdsTestBase {

    /** Records each callback the app's listener hears. */
    public class Listener implements SAdManagerListener {
        public void standardBannerIsReadyToShow(View view, Map<String, Object> options) { heard.add("standardReady"); }

        public void standardBannerCloseButtonClicked() { heard.add("standardClose"); }

        public void fullScreenContentWillAppear(String placement) { heard.add("willAppear " + placement); }

        public void fullScreenContentDidDisappear(String placement) { heard.add("didDisappear " + placement); }

        public void contentViewIsFailedToShow(String placement, RuntimeException exception) { heard.add("failed " + placement); }

        public void rewardedVideoIsReadyToShow() { heard.add("rewardedReady"); }

        public void rewardedVideoWillAppear() { heard.add("rewardedWillAppear"); }

        public void rewardedVideoDidDisappear(boolean completed) { heard.add("rewardedDidDisappear " + completed); }

        public void rewardedVideoIsFailedToShow(RuntimeException exception) { heard.add("rewardedFailed"); }

        /**
         * The ready content prints through List and Map toString, e.g. "ready
         * [{level_done={level=3}}]".
         */
        public void contentIsReady(List<Map<String, Map<String, Object>>> readyContent) { heard.add("ready " + readyContent); }

        public void nativeCloseButtonClicked(String eventName) { heard.add("nativeClose " + eventName); }

        public void nativeContentIsReadyToShow(List<String> eventNames) { heard.add("nativeReady " + eventNames); }

        public void nativeContentWillAppear(String eventName) { heard.add("nativeWillAppear " + eventName); }

        public void nativeContentDidDisappear(String eventName) { heard.add("nativeDidDisappear " + eventName); }

        public void nativeContentNeedClose(String eventName) { heard.add("nativeNeedClose " + eventName); }
    }

    /**
     * A single internal_offer banner, "internal_1", in the internal_fs engine.
     */
    static final String ITEMS = "{\"items\":[{\"banner_id\":\"internal_1\",\"type\":\"internal_offer\",\"engine\":\"internal_fs\","
            + "\"updated\":1,\"name\":\"internal offer\",\"priority\":1}]}";

    /**
     * Synchronized because callbacks write these lists while the test thread polls them.
     */
    protected final List<String> heard = Collections.synchronizedList(new ArrayList<>());
    protected final List<String> shown = Collections.synchronizedList(new ArrayList<>());
    protected LocalServer server;

    /**
     * Wraps the given flow steps in a version "2" config with one banner space: "level_done" with
     * "level":"3" shows an internal_offer.
     */
    static String behaviour(String flowItems) {
        return "{\"version\":\"2\",\"config\":{\"flow\":{\"items\":[" + flowItems + "]},"
                + "\"banner_space\":{\"items\":[{\"events\":[{\"key\":\"level_done\",\"parameters\":{\"level\":\"3\"}}],"
                + "\"content\":{\"items\":[{\"type\":\"internal_offer\"}],\"settings\":{}}}]},"
                + "\"content_settings\":{\"items\":[]},\"content_global_settings\":{\"items\":[]}}}";
    }

    /**
     * Every offer step gets the id "ads", so a flow holds at most one.
     */
    static String adStep(int index) {
        return "{\"index\":" + index + ",\"id\":\"ads\",\"flow_type\":\"loop\",\"content\":{\"items\":[{\"type\":\"internal_offer\"}]}}";
    }

    /**
     * The id includes the index to keep delay steps apart, e.g. delayStep(2, 60, 120) gives
     * "delay2" with a 60–120 interval.
     */
    static String delayStep(int index, int min, int max) {
        return "{\"index\":" + index + ",\"id\":\"delay" + index + "\",\"flow_type\":\"loop\",\"content\":{\"items\":[{\"type\":\"delay\","
                + "\"time_interval\":{\"min\":" + min + ",\"max\":" + max + "}}]}}";
    }

    @SafeVarargs
    protected final void start(String flowItems, Class<? extends Wrapper>... more) throws Exception {
        start(ITEMS, behaviour(flowItems), more);
    }

    @SafeVarargs
    protected final void start(String items, String behaviour, Class<? extends Wrapper>... more) throws Exception {
        // The items and behaviour are served under the "smartads" and "smartads_behaviour" names.
        server = Host.server("smartads", items, "smartads_behaviour", behaviour);
        // "ssd.server" points the stack at this local server, and stop() clears it so it does not
        // carry over to the next test.
        System.setProperty("ssd.server", server.baseUrl());
        Host.registerCallbacks();
        // The four base wrappers always come first, in this order, and a test's extras follow,
        // e.g. LaunchScreenManager and CPFSManager.
        List<Class<? extends Wrapper>> wrappers = new ArrayList<>(List.of(ACSConfigManager.class, Analytic.class, SadManager.class, InternalFSManager.class));
        wrappers.addAll(List.of(more));
        @SuppressWarnings("unchecked")
        Class<? extends Wrapper>[] all = wrappers.toArray(new Class[0]);
        Host.init(Host.appJson(server.baseUrl()), all);
        // The handler and listener are installed before the activity starts, so nothing shown at
        // launch is missed.
        SadManager.setInternalContent((id, args) -> shown.add(id));
        SadManager.addSAdManagerListener(new Listener());
        Host.startActivity();
    }

    @After
    public void stop() {
        System.clearProperty("ssd.server");
        server.stop();
    }
}
