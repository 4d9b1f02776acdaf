/*
 * Connects full-screen cross-promo video ads to the AdFactory base class. The constructor installs
 * an FSVideoHandler and passes both "interstitial" and "rewarded" ad types, together with what
 * SmartAdLoader returns for "fs_video" under this engine, to loadResources. The overrides supply
 * the CPV pieces: FSVideo entities, a CPV options parser and cluster, the engine name, and the
 * file names each item needs.
 */
package com.obrinex.crosspromovideo;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.AdFactory;
import com.obrinex.adfactory.base.IBaseEntity;
import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.adfactory.options.parser.AdOptionsParser;
import com.obrinex.crosspromovideo.options.CPVOptionsCluster;
import com.obrinex.crosspromovideo.options.parser.CPVOptionsParser;
import com.obrinex.sadmanager.loading.SmartAdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@SuppressLint("CheckResult")
public class CPVManager extends AdFactory {

    public static final String BACKGROUND_COLOR_OF_GET_APP_BTN = "background_color_of_get_app_btn";
    public static final String BACKGROUND_IMAGE = "background_image";
    public static final String COUNT_OF_RATING = "count_of_rating";
    public static final String COUNT_OF_RATING_STARS = "count_of_rating_stars";
    public static final String ICON = "icon";
    public static final String IMAGE_OF_EMPTY_STAR = "image_of_empty_star";
    public static final String IMAGE_OF_FULL_STAR = "image_of_full_star";
    public static final String IMAGE_OF_GET_APP_BTN = "image_of_get_app_btn";
    public static final String IMAGE_OF_HALF_STAR = "image_of_half_star";
    public static final String IMAGE_VOLUME_OFF = "image_volume_off";
    public static final String IMAGE_VOLUME_ON = "image_volume_on";
    public static final String IS_HIDDEN_COUNT_OF_RATING = "is_hidden_count_of_rating";
    public static final String IS_VOLUME_ON = "is_volume_on";
    public static final String MARKET_URL = "market_url";
    public static final String PLAYER_ITEM = "player_item";
    public static final String TEXT_COLOR_OF_COUNT_OF_RATING = "text_color_of_count_of_rating";
    public static final String TEXT_COLOR_OF_GET_APP_BTN = "text_color_of_get_app_btn";
    public static final String TEXT_COLOR_OF_TITLE = "text_color_of_title";
    public static final String TEXT_OF_GET_APP_BTN = "text_of_get_app_btn";
    public static final String TEXT_OF_TITLE = "text_of_Title";
    private static String TAG = "eco-cpv-manager";

    private final String engine = "eco_video";

    @Override
    protected IBaseEntity getEntity(Map<String, Object> item) {
        // Every entity gets the same orientation string, read from keysJson at the moment the
        // entity is created rather than stored per item.
        return new FSVideo(item, keysJson.getValue().optString("orientation"));
    }

    @Override
    protected AdOptionsParser getParser() {
        return new CPVOptionsParser(activity.getValue());
    }

    @Override
    protected AdOptionsCluster getOptionsCluster() {
        return new CPVOptionsCluster();
    }

    public CPVManager() {
        // Double-brace initialization builds an anonymous HashSet subclass holding the two ad
        // types whose resources are requested below.
        HashSet<String> adTypes = new HashSet<String>() {{
            add("interstitial");
            add("rewarded");
        }};
        // The handler is installed before loadResources runs, so it already exists when loading
        // begins.
        initAdHandler(new FSVideoHandler(activity));
        loadResources(adTypes, SmartAdLoader.load("fs_video", engine));
    }

    @Override
    protected List<String> getResourceNames(Map.Entry<String, Map<String, Object>> item) {
        List<String> res = new ArrayList<>();
        // The three map values are cast straight to String, so a missing key gives null and the
        // split below throws NullPointerException.
        String videoPath = (String) item.getValue().get("video_file_portrait");
        String videoLPath = (String) item.getValue().get("video_file_landscape");
        String imagePath = (String) item.getValue().get("image");
        // Keeps only the text after the last "/", e.g. "videos/promo/clip.mp4" gives "clip.mp4"; a
        // path with no "/" is kept whole. The list order is portrait, landscape, then image.
        res.add(videoPath.split("/")[videoPath.split("/").length - 1]);
        res.add(videoLPath.split("/")[videoLPath.split("/").length - 1]);
        res.add(imagePath.split("/")[imagePath.split("/").length - 1]);
        return res;
    }

    @Override
    protected String getEngine() {
        // Returns the same engine value the constructor passed to SmartAdLoader.
        return engine;
    }

}
