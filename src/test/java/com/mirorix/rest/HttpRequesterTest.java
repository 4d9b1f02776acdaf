/*
 * Runs HttpRequester against a local server backed by files. It checks that a GET and a POST
 * return their bodies and that the server records the POST body, and that a 404 comes back as
 * HttpException.
 */
package com.mirorix.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mirorix.rest.http.Body;
import com.mirorix.rest.http.GET;
import com.mirorix.rest.http.POST;
import com.mirorix.rest.http.Query;
import com.mirorix.rest.http.Url;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;

import java.nio.file.Paths;

public class HttpRequesterTest {

    /**
     * Each call passes a full URL in place of the {path} template, so one interface reaches any
     * host.
     */
    interface Api {
        @GET("{path}")
        Response get(@Url(encoded = true, value = "path") String url, @Query("language") String language);

        @POST("{path}")
        Response post(@Url(encoded = true, value = "path") String url, @Body String body);
    }

    private final LocalServer server = start();

    private static LocalServer start() {
        try {
            return new LocalServer(Paths.get("stubs/server-data"));
        } catch (Exception e) {
            // Rethrown as AssertionError because a field initializer cannot throw checked
            // exceptions.
            throw new AssertionError(e);
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void successfulCallReturnsTheBody() {
        Api api = new HttpRequester().create(Api.class);

        Response response = api.get(server.baseUrl() + "/standard/banner_320x50.png", "EN");
        Response posted = api.post(server.baseUrl() + "/api/v1/get-config", "{\"configs\":[]}");

        assertEquals(200, response.code());
        assertEquals(214, response.body().bytes().length);
        assertEquals("{}", new String(posted.body().bytes()));
        // The server records request bodies per path, so this shows the POST body arrived
        // unchanged.
        assertEquals("{\"configs\":[]}", server.received("/api/v1/get-config").get(0));
    }

    @Test
    public void errorStatusIsThrownAsHttpException() {
        try {
            new HttpRequester().create(Api.class).get(server.baseUrl() + "/missing", null);
            // Reached only if the call returns instead of throwing.
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
            // Exactly one request reached the server, so the failed call was not retried.
            assertTrue(server.received("/missing").size() == 1);
        }
    }
}
