/*
 * Builds the nested options map for a full-screen cross-promo video banner and launches
 * VideoActivity with the result. setOptions takes the banner's "options" sub-map and runs it
 * through a fixed chain of setters. Each setter adds values under a section key (ad_options,
 * first_static_view, second_static_view, video_options, touch_options) or at top level. Images and
 * the video path come from a resource manager that is rebuilt for each activity the subject emits,
 * so those steps need an activity to have arrived first. generateAdContent passes the finished
 * cluster to VideoActivity through a static setter, then starts it on the main thread.
 */
package com.obrinex.crosspromovideo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.obrinex.adfactory.AdHandler;
import com.obrinex.adfactory.base.IBaseEntity;
import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.crosspromovideo.options.CPVOptionsCluster;
import com.obrinex.resourcemanager.SadResourceManager;
import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;

public class FSVideoHandler extends AdHandler {
    private final static String TAG = "eco-cpv-handler";
    /**
     * Stays null until the activity subject emits; it is replaced on every later emission.
     */
    private SadResourceManager resourceManager;
    /**
     * A BehaviorSubject replays the last options map to each new subscriber.
     */
    BehaviorSubject<Map<String, Object>> latestBanner = BehaviorSubject.create();

    FSVideoHandler(BehaviorSubject<Activity> activity) {
        super(activity);

        // Recreate the resource manager for every activity the subject emits
        activity
                .doOnNext(activity1 -> this.resourceManager = new SadResourceManager(activity1, "eco_video"))
                .subscribe();
    }

    /**
     * Puts the same resolved icon bitmap into both static views, so both screens show one icon.
     */
    private Map<String, Object> setIcon(String imageName, Map<String, Object> options) {
        Map<String, Object> tmp = new HashMap<>();
        tmp.put("icon", resourceManager.getIOExtension().getImage(imageName));
        setOptionsItemToConfig("first_static_view", tmp, options);
        setOptionsItemToConfig("second_static_view", tmp, options);

        return options;
    }

    /**
     * The single static1 map collects entries from the first view and then from the second.
     * Second-view config therefore also holds any first-view background_image that the second view
     * does not overwrite. If first_static_view is absent, the early return skips the second view
     * too.
     */
    private Map<String, Object> setOptionalResources(Map<String, Object> options) {
        Map<String, Object> static1;
        static1 = new HashMap<>();

        if (setFirstStaticView(options, static1)) return options;
        setSecondStaticView(options, static1);

        return options;
    }

    /**
     * Returns true when first_static_view is absent, which tells the caller to stop. The unchecked
     * cast throws ClassCastException if that entry is not a Map.
     */
    private boolean setFirstStaticView(Map<String, Object> options, Map<String, Object> static1) {
        if (!options.containsKey("first_static_view")) return true;

        for (Map.Entry<String, Object> it : ((Map<String, Object>) options.get("first_static_view")).entrySet()) {
            switch (it.getKey()) {
                case "background_image":
                    if (it.getValue() instanceof String) {
                        // Keeps only the last path segment as the resource key, so
                        // "img/bg/hero.png" becomes "hero.png"; split drops trailing empties, so
                        // "a/b/" yields "b".
                        String key = it.getValue().toString().split("/")[it.getValue().toString().split("/").length - 1];
                        Bitmap value = resourceManager.getIOExtension().getImage(key);
                        // An image that cannot be loaded is left out rather than stored as null,
                        // so the original string entry is kept.
                        if (value != null) {
                            static1.put(it.getKey(), value);
                        }
                    }
                    break;
            }
        }
        setOptionsItemToConfig("first_static_view", static1, options);

        return false;
    }

    /**
     * Handles the same way as the first view, but accepts the background and the three star
     * images; any other key is ignored.
     */
    private boolean setSecondStaticView(Map<String, Object> options, Map<String, Object> static1) {
        if (!options.containsKey("second_static_view")) return true;

        for (Map.Entry<String, Object> it : ((Map<String, Object>) options.get("second_static_view")).entrySet()) {
            switch (it.getKey()) {
                case "background_image":
                case "image_of_empty_star":
                case "image_of_full_star":
                case "image_of_half_star":
                    if (it.getValue() instanceof String) {
                        String key = it.getValue().toString().split("/")[it.getValue().toString().split("/").length - 1];
                        Bitmap value = resourceManager.getIOExtension().getImage(key);
                        if (value != null) {
                            static1.put(it.getKey(), value);
                        }
                    }
                    break;
            }
        }
        setOptionsItemToConfig("second_static_view", static1, options);

        return false;
    }

    private Map<String, Object> setTitle(String title, Map<String, Object> options) {
        Map<String, Object> tmp = new HashMap<>();
        tmp.put("text_of_Title", title);
        setOptionsItemToConfig("first_static_view", tmp, options);
        setOptionsItemToConfig("second_static_view", tmp, options);
        return options;
    }

    /**
     * rewarded and skippable are copied only when present in the options map, so an absent flag is
     * never written as null.
     */
    private Map<String, Object> setAdOptions(FSVideo banner, Map<String, Object> options, String apkVersion) {
        Map<String, Object> tmp = new HashMap<>();
        tmp.put("banner_id", banner.getBannerId());
        tmp.put("type", banner.getType());
        // The apkVersion argument is stored under the smartads_behaviour key.
        tmp.put("smartads_behaviour", apkVersion);
        if (options.containsKey("rewarded")) tmp.put("rewarded", options.get("rewarded"));
        if (options.containsKey("skippable")) tmp.put("skippable", options.get("skippable"));
        setOptionsItemToConfig("ad_options", tmp, options);

        return options;
    }

    private Map<String, Object> setVideo(String videoFile, Map<String, Object> options) {
        Map<String, Object> tmp = new HashMap<>();
        // Converts the bare file name into a path through the current activity's resource manager.
        tmp.put("player_item", resourceManager.getPath(videoFile));
        setOptionsItemToConfig("video_options", tmp, options);

        return options;
    }

    private Map<String, Object> setVotes(int votes, Map<String, Object> options) {
        Map<String, Object> tmp = new HashMap<>();
        tmp.put("count_of_rating", votes);
        setOptionsItemToConfig("second_static_view", tmp, options);

        return options;
    }

    /**
     * The rating stays a Double, so fractional values such as 4.5 are passed through unrounded.
     */
    private Map<String, Object> setRating(Double rating, Map<String, Object> options) {
        Map<String, Object> tmp = new HashMap<>();
        tmp.put("count_of_rating_stars", rating);
        setOptionsItemToConfig("second_static_view", tmp, options);

        return options;
    }

    private Map<String, Object> setMarketUrl(String appUrl, Map<String, Object> options) {
        Map<String, Object> tmp = new HashMap<>();
        tmp.put("market_url", appUrl);
        setOptionsItemToConfig("touch_options", tmp, options);

        return options;
    }

    private Map<String, Object> setOrientation(FSVideo banner, Map<String, Object> options) {
        // Written at the top level of the options map, not inside a section.
        options.put("orientation", banner.getOrientation());
        return options;
    }

    /**
     * The options parameter is not read; the intent only targets VideoActivity from the latest
     * emitted activity.
     */
    private Intent createIntent(CPVOptionsCluster clusterOptions) {
        return new Intent(activity.getValue(), VideoActivity.class);
    }

    @Override
    protected Observable<Map<String, Object>> setOptions(IBaseEntity banner, Map options, String apkVersion) {
        FSVideo object = (FSVideo) banner;
        // The HashMap copy is shallow, so the nested "options" map taken next is the caller's own
        // instance, and the setters modify it in place. A missing "options" entry starts from an
        // empty map instead. Every setter returns the map it received, which lets the chain pass
        // it along.
        return Observable.just(new HashMap(options))
                .map(entity -> entity.get("options") == null ? new HashMap<String, Object>() : (HashMap) entity.get("options"))
                .map(entity -> setAdOptions(object, entity, apkVersion))
                .map(entity -> setOptionalResources(entity))
                .map(entity -> setIcon(object.getImage(), entity))
                .map(entity -> setTitle(object.getTitle(), entity))
                .map(entity -> setVideo(object.getVideoFile(), entity))
                .map(entity -> setMarketUrl(object.getMarketUrl(), entity))
                .map(entity -> setRating(object.getRating(), entity))
                .map(entity -> setVotes(object.getVotes(), entity))
                .map(entity -> setOrientation(object, entity));
    }

    @Override
    protected Observable<AdOptionsCluster> generateAdContent(AdOptionsCluster adOptions) {
        // The options are stored statically before the intent is built, so VideoActivity can read
        // them once it starts.
        return Observable.just(adOptions)
                .doOnNext(options -> VideoActivity.setCpvOptions((CPVOptionsCluster) options))
                .map(options -> createIntent((CPVOptionsCluster) options))
                .doOnError(e -> Logger.e(TAG, e))
                .doOnError(e -> Rx.publish("item_failed", TAG,
                        "banner_id", ((CPVOptionsCluster) adOptions).getCpvAdOptions().getBannerId(),
                        "type", ((CPVOptionsCluster) adOptions).getCpvAdOptions().getAdType(),
                        "ad_kind", ((CPVOptionsCluster) adOptions).getCpvAdOptions().getAdKind(),
                        "throwable", new RuntimeException(e)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(intent -> Logger.d(TAG, "main thread" + Thread.currentThread().getName()))
                .doOnNext(intent -> activity.getValue().startActivity(intent))
                .map(intent -> adOptions);
    }

    /**
     * Subscribers to latestBanner get the map instance itself, while the caller gets a shallow
     * copy.
     */
    private Observable<Map<String, Object>> setLatestBanner(Map<String, Object> options) {
        this.latestBanner.onNext(options);
        return Observable.just(new HashMap(options));
    }

}
