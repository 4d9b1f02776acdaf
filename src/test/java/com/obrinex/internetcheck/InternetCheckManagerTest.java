/*
 * Checks reachability probing against a live local server and a port that nothing listens on. Each
 * probe uses a fresh manager and reports its result through the listener.
 */
package com.obrinex.internetcheck;

import static org.junit.Assert.assertEquals;

import com.obrinex.support.Await;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InternetCheckManagerTest {

    /**
     * A new manager per call keeps one probe's listener from hearing another. The call returns as
     * soon as the first callback lands, so the exact-list asserts also prove that the opposite
     * callback did not arrive first.
     */
    private static List<String> check(String url) {
        List<String> heard = new ArrayList<>();
        InternetCheckManager manager = new InternetCheckManager();
        manager.addInternetConnectionListener(new InternetConnectionListener() {
            @Override
            public void onInternetConnectionSucceeded() {
                heard.add("on");
            }

            @Override
            public void onInternetConnectionNotEstablished() {
                heard.add("off");
            }
        });
        manager.checkInternetAccess(url);
        Await.until(() -> !heard.isEmpty());
        return heard;
    }

    @Test
    public void anAnsweringUrlIsOnlineAndAClosedPortIsNot() throws Exception {
        LocalServer server = new LocalServer(Paths.get("stubs/server-data"));
        int closedPort;
        // Port 0 lets the system pick a free port, and closing the socket right away leaves it
        // with no listener, so connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            assertEquals("[on]", check(server.baseUrl() + "/").toString());
            assertEquals("[off]", check("http://127.0.0.1:" + closedPort + "/").toString());
        } finally {
            server.stop();
        }
    }
}
