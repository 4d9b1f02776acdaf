/*
 * Parses a full-screen video ad entity from a parameter map and downloads its image and video to
 * local files. The constructor picks the orientation-specific video key. parseParams then reads
 * image, title, votes, rating and market URL through Observable chains, and each chain stores its
 * failure in the shared exception field. loadResource downloads the image before the video and
 * replaces the image and videoFile fields with absolute local paths as each download succeeds.
 */
package com.obrinex.crosspromovideo;

import android.annotation.SuppressLint;
import android.content.Context;

import com.obrinex.adfactory.base.BaseEntity;
import com.obrinex.resourcemanager.SadResourceManager;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

@SuppressLint("CheckResult")
public class FSVideo extends BaseEntity {
    private final transient static String TAG = "eco-ad-entity-fsvideo";
    private final String className = FSVideo.class.getSimpleName();
    String image;
    String videoFile;
    private String title;
    private int votes;
    private double rating;
    private String marketUrl;
    private String orientation;

    /**
     * Runs portrait right after super(params), so a missing video is recorded in exception before
     * parseParams checks that field.
     */
    protected FSVideo(Map<String, Object> params, String orientation) {
        super(params);
        this.orientation = orientation;

        portrait(orientation);
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getVotes() {
        return votes;
    }

    public double getRating() {
        return rating;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public String getVideoFile() {
        return videoFile;
    }

    /**
     * Any value other than exactly "portrait" selects the landscape key, so "Portrait" and
     * "landscape" both give "video_file_landscape". A null orientation throws at equals. A missing
     * key or an empty string ends in the "video not found" error. A non-String value fails the
     * cast and is wrapped under "portrait".
     */
    private void portrait(String orientation) {
        String portraitKey;
        if (orientation.equals("portrait")) {
            portraitKey = "video_file_portrait";
        } else {
            portraitKey = "video_file_landscape";
        }

        getParams().filter(f -> f.containsKey(portraitKey))
                .map(m -> (String) m.get(portraitKey))
                .filter(s -> !s.isEmpty())
                .map(a -> videoFile = a)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("portrait", className, e)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("FSvideo: video not found", className)))
                .subscribe(s -> Logger.v(TAG, String.format("video: %s", s)), e -> this.exception = (EcoRuntimeException) e);
    }

    @Override
    public void parseParams(Map<String, Object> params) {
        // The five readers run in order after the base parsing, and each failure overwrites
        // exception. Only the last recorded failure reaches the RuntimeException thrown below.
        super.parseParams(params);
        image();
        title();
        votes();
        rating();
        marketUrl();

        if (exception != null)
            throw new RuntimeException(exception);
    }

    /**
     * Like title and image, this field has no default, so an absent key fails through
     * switchIfEmpty. Empty strings are accepted here. In RxJava 2, a key mapped to null makes map
     * throw, and that error is wrapped by onErrorResumeNext.
     */
    private void marketUrl() {
        getParams().filter(f -> f.containsKey("market_url"))
                .map(m -> (String) m.get("market_url"))
                .map(a -> marketUrl = a)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("market_url", className, e)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("market_url", className)))
                .subscribe(s -> Logger.v(TAG, String.format("market_url: %s", s)), e -> this.exception = (EcoRuntimeException) e);
    }

    /**
     * An absent rating falls back to 4.5. Any Number is accepted, so an Integer 4 becomes 4.0.
     */
    private void rating() {
        getParams().filter(f -> f.containsKey("rating"))
                .map(m -> ((Number) m.get("rating")).doubleValue())
                .defaultIfEmpty(4.5d)
                .map(a -> rating = a)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("votes", className, e)))
                .subscribe(d -> Logger.v(TAG, String.format("rating: %s", d)), e -> this.exception = (EcoRuntimeException) e);
    }

    /**
     * An absent count falls back to 87340. A Double such as 12.9 truncates to 12 through intValue.
     */
    private void votes() {
        getParams().filter(f -> f.containsKey("votes"))
                .map(m -> ((Number) m.get("votes")).intValue())
                .defaultIfEmpty(87340)
                .map(a -> votes = a)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("votes", className, e)))
                .subscribe(i -> Logger.v(TAG, String.format("votes: %s", i)), e -> exception = (EcoRuntimeException) e);
    }

    private void title() {
        getParams().filter(f -> f.containsKey("title"))
                .map(m -> (String) m.get("title"))
                .map(a -> title = a)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("title", className, e)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("title", className)))
                .subscribe(s -> Logger.v(TAG, String.format("title: %s", s)), e -> exception = (EcoRuntimeException) e);
    }

    private void image() {
        getParams().filter(f -> f.containsKey("image"))
                .map(m -> (String) m.get("image"))
                .map(a -> image = a)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("image", className, e)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("image", className)))
                .subscribe(s -> Logger.v(TAG, String.format("image: %s", s)), e -> exception = (EcoRuntimeException) e);
    }


    public String getOrientation() {
        return orientation;
    }

    // Downloads the image first, then the video file.
    @Override
    public Observable<Object> loadResource(Context context, String filesUrl) {

        // One manager instance serves both downloads of this call.
        SadResourceManager sadResManager = new SadResourceManager(context, "eco_video");

        return Observable.create(sub -> {
            // The local name is the text after the last '/', so "promo/a.png" gives "a.png". The
            // remote URL is filesUrl concatenated directly with the stored path, so filesUrl must
            // carry any separator.
            String[] imageParts = image.split("/");
            String imageName = imageParts[imageParts.length - 1];
            sadResManager.loadFile(filesUrl + image, imageName, new ResourceLoaderCallback() {
                @Override
                public void onSuccess(File file) {
                    // From here on, image holds a local absolute path instead of the parameter
                    // value.
                    image = file.getAbsolutePath();
                    Logger.d(TAG, "Image downloaded " + file.getAbsolutePath());
                    // Emitting the file starts the video download in flatMap. No onComplete is
                    // sent.
                    sub.onNext(file);
                }

                @Override
                public void onError(String message) {
                    Logger.e(TAG, "onError: " + message);
                    // An image failure errors the whole chain, so the video is never requested.
                    sub.onError(new Exception("onError: " + message));
                }
            });
        }).flatMap(f -> Observable.create(subscriber -> {
            // The video name is derived the same way as the image name, using the last path
            // segment of videoFile.
            String[] imageParts = videoFile.split("/");
            String videoFileName = imageParts[imageParts.length - 1];
            sadResManager.loadFile(filesUrl + videoFile, videoFileName, new ResourceLoaderCallback() {
                @Override
                public void onSuccess(File file) {
                    // videoFile now points at the downloaded local file, which is what
                    // getVideoFile returns afterwards.
                    videoFile = file.getAbsolutePath();
                    Logger.d(TAG, "Video downloaded " + file.getAbsolutePath());
                    // The subscriber receives the video File as the chain's item. The image File
                    // emitted earlier is consumed by flatMap and never reaches subscribers.
                    subscriber.onNext(file);
                }

                @Override
                public void onError(String message) {
                    Logger.e(TAG, "onError: " + message);
                    subscriber.onError(new Exception("onError: " + message));
                }
            });
        }));

    }
}
