/*
 * With auth_gdpr switched on in the app JSON, starting an activity makes GDPRManager open
 * GDPRBaseActivity. The test builds that screen from the intent, checks its text and its single
 * link, and presses OK. It then verifies that the acceptance reaches the listener, the manager's
 * state and the stored preference. Next, showRegisterPolicyContent opens GDPRRegisterActivity,
 * where Cancel revokes the register policy. listen() records every PolicyListener callback as a
 * string.
 */
package com.obrinex.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.TextView;

import com.obrinex.analytics.Analytic;
import com.obrinex.gdpr.activity.GDPRBaseActivity;
import com.obrinex.gdpr.activity.GDPRRegisterActivity;
import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.support.Await;
import com.obrinex.support.Host;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GDPRConsentTest {

    private LocalServer server;

    /**
     * No "ssd.server" property is set in this class, so only the server needs stopping.
     */
    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns a synchronized list because callbacks can arrive off the test thread.
     */
    static List<String> listen(GDPRManager manager) {
        List<String> heard = Collections.synchronizedList(new ArrayList<>());
        manager.addPolicyListener(new PolicyListener() {
            public void onPolicyAccepted(String type) {
                heard.add("accepted " + type);
            }

            public void onPolicyError(String type) {
                heard.add("error " + type);
            }

            public void onPolicyRevoked(String type) {
                heard.add("revoked " + type);
            }

            public void onPolicyReady() {
                heard.add("ready");
            }

            public void onPolicyShown() {
                heard.add("shown");
            }
        });
        return heard;
    }

    /**
     * Waits for a start without consuming it, then consumes it, so the next call sees only a newer
     * one.
     */
    private static Intent nextStarted(Activity activity) {
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void baseScreenRecordsTheAnswerAndRegisterScreenCanRevoke() throws Exception {
        server = Host.server();
        Host.registerCallbacks();
        // The replace must match the app JSON text exactly. Otherwise GDPR stays off and no
        // consent screen ever opens.
        Host.init(Host.appJson(server.baseUrl()).replace("\"auth_gdpr\":false", "\"auth_gdpr\":true"),
                GDPRManager.class, Analytic.class);
        // The listener is attached before the activity starts, so the "ready" and "shown"
        // callbacks checked at the end are caught.
        GDPRManager manager = new GDPRManager();
        List<String> heard = listen(manager);
        Activity main = Host.startActivity();

        Intent base = nextStarted(main);
        assertEquals(GDPRBaseActivity.class.getName(), base.getComponent().getClassName());
        ActivityController<GDPRBaseActivity> baseScreen = Robolectric.buildActivity(GDPRBaseActivity.class, base).setup();
        Spanned shown = (Spanned) ((TextView) baseScreen.get().findViewById(R.id.gdpr_activity_text)).getText();
        String text = shown.toString();
        assertTrue(text, text.startsWith("Your privacy") && text.contains("Read our Privacy Policy"));
        // The key link, after a line break, is the clickable span.
        ClickableSpan link = shown.getSpans(0, shown.length(), ClickableSpan.class)[0];
        assertEquals("Privacy Policy", text.substring(shown.getSpanStart(link), shown.getSpanEnd(link)));
        Button ok = baseScreen.get().findViewById(R.id.accept_policy_button);
        assertEquals("OK", ok.getText().toString());
        assertTrue(manager.isPolicyReady());
        assertTrue(manager.isBasePolicyRequired());

        ok.performClick();
        Await.until(() -> heard.contains("accepted base"));
        assertTrue(baseScreen.get().isFinishing());
        assertTrue(manager.isBasePolicyAccepted());
        // Acceptance is stored under "data_preference" and "policy_status". It is read with a
        // default of false, so a missing key fails the check.
        assertTrue(PreferenceStorage.getBoolean(RuntimeEnvironment.getApplication(), "data_preference", "policy_status", false));
        assertEquals("https://legal.vendor.example/privacy.html", manager.getPrivacyUrl());
        assertEquals("https://legal.vendor.example/tos.html", manager.getTosUrl());

        manager.showRegisterPolicyContent();
        Intent register = nextStarted(main);
        ActivityController<GDPRRegisterActivity> registerScreen = Robolectric.buildActivity(GDPRRegisterActivity.class, register).setup();
        Button cancel = registerScreen.get().findViewById(R.id.back_policy_button);
        assertEquals("Cancel", cancel.getText().toString());
        // Cancel on the register screen revokes with type "register" and finishes the screen.
        cancel.performClick();
        Await.until(() -> heard.contains("revoked register"));
        assertTrue(registerScreen.get().isFinishing());
        // "ready" and "shown" were recorded during the base screen flow.
        assertTrue(heard.contains("ready") && heard.contains("shown"));
    }
}
