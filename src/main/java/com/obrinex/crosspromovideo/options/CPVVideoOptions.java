/*
 * Reads video playback options out of a loosely typed map and keeps them as serializable fields.
 * The constructor wraps the map in an RxJava observable and runs two parsers on it, volume first
 * and then the video path. Each parser sets its field on success and stores any failure in the
 * shared exception field. After both have run, a stored failure aborts construction with a
 * RuntimeException.
 */
package com.obrinex.crosspromovideo.options;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.Map;

@SuppressLint("CheckResult")
public class CPVVideoOptions implements Serializable {

    private static final transient String TAG = "eco-cpv-video";

    private boolean isVolumeOn;
    /**
     * Passed into every parsing exception to name this class as the source.
     */
    private final String className = CPVVideoOptions.class.getSimpleName();
    private String videoPath;
    /**
     * Null means no parser has failed. If both parsers fail, the player_item error overwrites the
     * volume error, so that one is thrown.
     */
    private transient EcoRuntimeException exception = null;

    //<editor-fold desc="Getters">
    public boolean isVolumeOn() {
        return isVolumeOn;
    }

    public String getVideoPath() {
        return videoPath;
    }
    //</editor-fold>

    //<editor-fold desc="Constructor">
    @SuppressLint("CheckResult")
    public CPVVideoOptions(final Map<String, Object> map) {
        Observable<Map<String, Object>> observable;
        // Volume defaults to on before parsing starts.
        this.isVolumeOn = true;
        observable = RxUtils.parseMapFromMap(map);
        this.isVolumeOn(observable);
        this.playerItem(observable);
        if (this.exception != null) {
            throw new RuntimeException(this.exception);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Parsers">
    private void playerItem(Observable<Map<String, Object>> observable) {
        // player_item is required. A missing key empties the stream, which switchIfEmpty turns
        // into an error. A non-String value fails the cast and is wrapped with its cause. Because
        // the wrap step comes before switchIfEmpty, the missing-key error is not wrapped a second
        // time.
        observable
                .filter(map -> map.containsKey("player_item"))
                .map(map -> (String) map.get("player_item"))
                .map(path -> this.videoPath = path)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("player_item", className, e)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("player_item", className)))
                .subscribe(s -> Logger.d(TAG, String.format("player_item: %s", s)), e -> this.exception = (EcoRuntimeException) e);
    }

    private void isVolumeOn(Observable<Map<String, Object>> observable) {
        // is_volume_on is optional. A missing key falls back to true through defaultIfEmpty. A
        // non-boolean value fails the cast and becomes a parsing exception.
        observable
                .filter(map -> map.containsKey("is_volume_on"))
                .map(map -> (boolean) map.get("is_volume_on"))
                .defaultIfEmpty(true)
                .map(isVolumeOn -> this.isVolumeOn = isVolumeOn)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("is_volume_on", className, e)))
                .subscribe(bl -> Logger.d(TAG, String.format("is_volume_on: %s", bl)), e -> this.exception = (EcoRuntimeException) e);
    }
    //</editor-fold>
}
