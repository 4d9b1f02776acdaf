/*
 * Shows fs_video content three ways. A plain video must play with its timed cross, its delayed
 * rating row and its store click. A rewarded video must report the reward on completion. A video
 * with an unreadable colour must fail with no screen opened. show() logs the event and builds
 * VideoActivity from the started intent, and play() feeds the VideoView a prepared MediaPlayer by
 * hand, because neither happens on its own under Robolectric.
 */
package com.obrinex.crosspromovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.obrinex.analytics.Analytic;
import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.SadManager;
import com.obrinex.sadmanager.SmartAdsTestBase;
import com.obrinex.support.Await;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoTest extends SmartAdsTestBase {

    /**
     * A single fs_video banner with an icon, a rating of 4, 1200 votes, a store link, and separate
     * portrait and landscape video files.
     */
    static final String VIDEO = "{\"items\":[{\"banner_id\":\"video_1\",\"type\":\"fs_video\",\"engine\":\"eco_video\",\"updated\":1,"
            + "\"name\":\"writer video\",\"priority\":1,\"image\":\"/video/icon.png\",\"title\":\"Resume Writer Pro\",\"rating\":4,"
            + "\"votes\":1200,\"market_url\":\"market://details?id=writer.pro\","
            + "\"video_file_portrait\":\"/video/promo_portrait.mp4\",\"video_file_landscape\":\"/video/promo_landscape.mp4\"}]}";

    /**
     * Builds one banner-space entry that ties the key to fs_video content. The options text is
     * pasted in raw, so it must be valid JSON, for example "{\"rewarded\":true}".
     */
    static String event(String key, String options) {
        return "{\"events\":[{\"key\":\"" + key + "\",\"parameters\":{}}],\"content\":{\"items\":[{\"type\":\"fs_video\",\"options\":" + options + "}],\"settings\":{}}}";
    }

    /**
     * Three entries: a plain video, a rewarded one, and one whose background_color cannot be
     * parsed. The global timer duration_time of 1 controls when the cross appears.
     */
    static final String BEHAVIOUR = "{\"version\":\"2\",\"config\":{\"flow\":{\"items\":["
            + "{\"index\":0,\"id\":\"ads\",\"flow_type\":\"loop\",\"content\":{\"items\":[{\"type\":\"fs_video\"}]}},"
            + "{\"index\":1,\"id\":\"pause\",\"flow_type\":\"loop\",\"content\":{\"items\":[{\"type\":\"delay\",\"time_interval\":{\"min\":60,\"max\":120}}]}}]},"
            + "\"banner_space\":{\"items\":[" + event("video_open", "{}") + "," + event("reward_open", "{\"rewarded\":true}") + ","
            + event("bad_video", "{\"cross_options\":{\"background_color\":\"not a colour\"}}") + "]},"
            + "\"content_settings\":{\"items\":[]},"
            + "\"content_global_settings\":{\"items\":[{\"type\":\"fs_video\",\"options\":{\"timer_options\":{\"duration_time\":1}}}]}}}";

    /**
     * Consumes the started intent, so each call sees only the start made by its own event.
     */
    private ActivityController<VideoActivity> show(Activity main, String event) {
        Analytic.getLoggerApi().logEvent(event);
        Await.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VideoActivity.class, intent).setup();
    }

    /**
     * ShadowMediaPlayer needs media info registered for the path before prepare(); here that is a
     * 2000 ms duration with no preparation delay. The player is returned so that onCompletion can
     * be given the same instance.
     */
    private static MediaPlayer play(VideoActivity video) throws Exception {
        VideoView videoView = video.findViewById(R.id.video_view);
        String path = shadowOf(videoView).getVideoPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(path);
        player.prepare();
        shadowOf(videoView).getOnPreparedListener().onPrepared(player);
        return player;
    }

    @Test
    public void videosPlayWithTheirTimerCrossClicksAndRewards() throws Exception {
        start(VIDEO, BEHAVIOUR, CPVManager.class);
        TestObserver<Map<String, Object>> shown = Rx.subscribe("item_shown").test();
        TestObserver<Map<String, Object>> closed = Rx.subscribe("item_closed").test();
        TestObserver<Map<String, Object>> clicked = Rx.subscribe("item_clicked").test();
        TestObserver<Map<String, Object>> rewarded = Rx.subscribe("item_rewarded").test();
        TestObserver<Map<String, Object>> failed = Rx.subscribe("item_failed").test();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        Await.until(() -> SadManager.isContentReadyForEventWithName("video_open", new HashMap<>()), 20000);

        ActivityController<VideoActivity> controller = show(main, "video_open");
        VideoActivity video = controller.get();
        // The portrait file is picked because the test runs in portrait.
        assertTrue(shadowOf((VideoView) video.findViewById(R.id.video_view)).getVideoPath().endsWith("/eco_video/promo_portrait.mp4"));
        Await.until(() -> shown.valueCount() == 1);
        // fs_video is reported with the ad kind "interstitial", where OfferTest reports "offer".
        assertEquals("interstitial", shown.values().get(0).get("ad_kind"));
        play(video);
        // The rating row shows with the second static view only.
        View stars = video.findViewById(R.id.stars_container);
        View votes = video.findViewById(R.id.votes);
        // The rating row stays hidden on the first static view.
        assertTrue(stars.getVisibility() == View.GONE && votes.getVisibility() == View.GONE);
        View cross = video.findViewById(R.id.close);
        Await.until(() -> cross.getVisibility() == View.VISIBLE);
        // A pause after the cross shows holds the time to the second view; it goes on at resume.
        controller.pause().resume();
        Await.until(() -> stars.getVisibility() == View.VISIBLE && votes.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, cross.getVisibility());

        video.findViewById(R.id.icon).performClick();
        Await.until(() -> clicked.valueCount() == 1);
        // Clicking the icon opens the banner's market_url as the intent's data.
        assertEquals("market://details?id=writer.pro", shadowOf(video).getNextStartedActivity().getDataString());

        cross.performClick();
        controller.pause().stop().destroy();
        Await.until(() -> closed.valueCount() == 1);

        controller = show(main, "reward_open");
        video = controller.get();
        MediaPlayer player = play(video);
        // Completion is delivered by hand, and this is what grants the reward.
        shadowOf((VideoView) video.findViewById(R.id.video_view)).getOnCompletionListener().onCompletion(player);
        Await.until(() -> rewarded.valueCount() == 1);
        controller.pause().stop().destroy();
        Await.until(() -> heard.contains("rewardedDidDisappear true"));

        // A colour that can't be read fails the show: the app hears of it, no screen opens.
        Analytic.getLoggerApi().logEvent("bad_video");
        // The failure is published on "item_failed" and reported to the listener in the same show.
        Await.until(() -> failed.valueCount() == 1 && heard.contains("failed fs_video"));
        // The earlier intents were already consumed by show(), so null here means the bad video
        // started nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
