/*
 * Turns a raw options map into settings for a volume button: background color, the on and off
 * images, an active flag and a position. The constructor wraps the map in one Observable and
 * passes it to five private pipelines, one per key, and each subscribes to it separately. Each
 * pipeline writes its field as a side effect and falls back to a default when its key is absent. A
 * failure is wrapped as a parsing exception and stored in a shared field, which the constructor
 * checks after all five pipelines.
 */
package com.obrinex.crosspromovideo.options;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.obrinex.crosspromovideo.R;
import com.obrinex.crosspromovideo.structs.Position;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.Map;
import java.util.Random;

@SuppressLint("CheckResult")
public class CPVVolumeOptions implements Serializable {

    //region fields
    private final String className = CPVVolumeOptions.class.getSimpleName();
    private static final transient String TAG = "eco-cpv-volume";
    /**
     * ключ - is_active
     */
    private boolean isActive;
    /**
     * ключ - image_volume_on
     */
    private byte[] volumeOnImage;
    /**
     * ключ - image_volume_off
     */
    private byte[] volumeOffImage;
    /**
     * ключ - background_color
     */
    private int backgroundColor;
    /**
     *  ключ - position
     */
    private Position position;
    /**
     * Written by checkAndGetRandomPosition and getDefaultValue. It is true when the position value
     * was "random".
     */
    private boolean isRandomPosition;
    /**
     * Holds the error from whichever pipeline failed. Each error handler overwrites it, so only
     * the last failure is kept. Being transient, it is not serialized.
     */
    private transient EcoRuntimeException exception = null;
    //endregion

    @SuppressLint("CheckResult")
    public CPVVolumeOptions(Map<String, Object> options, Activity activity) {

        Observable<Map<String, Object>> startOption = RxUtils.parseMapFromMap(options);


        backgroundColor(startOption);
        imageVolumeOff(activity, startOption);
        imageVolumeOn(activity, startOption);

        isActive(startOption);
        position(startOption);

        // The constructor only sees the error here if the pipelines have already delivered their
        // results by the time they return.
        if (exception != null) throw new RuntimeException(exception);
    }

    //region Public methods
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public Bitmap getVolumeOnImage() {
        // Decodes the stored bytes on every call, so each call returns a new Bitmap.
        return BitmapFactory.decodeByteArray(volumeOnImage, 0, volumeOnImage.length);
    }

    public Bitmap getVolumeOffImage() {
        return BitmapFactory.decodeByteArray(volumeOffImage, 0, volumeOffImage.length);
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isRandomPosition() {
        return isRandomPosition;
    }

    public Position getPosition() {
        return position;
    }
    //endregion

    //region private private methods
    private void position(Observable<Map<String, Object>> startOption) {
        // getDefaultValue() runs while the chain is being built, even when the key is present, so
        // it sets isRandomPosition before parsing. Parsing then resets the flag.
        startOption
                .filter(optionsMap-> optionsMap.containsKey("position"))
                .map(optionsMap->(String)optionsMap.get("position"))
                .defaultIfEmpty(getDefaultValue())
                .flatMap(this::parsePosition)
                .doOnNext(pos-> position=pos)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(
                        new EcoParametersParsingException("position", className, throwable))
                )
                .subscribe(pos-> Logger.d(TAG, String.format("position: %d:%d", pos.getHorizontalPosition(), pos.getVerticalPosition())),
                        error->exception = (EcoRuntimeException)error);

    }

    /**
     * The value defaults to true when "is_active" is absent.
     */
    private void isActive(Observable<Map<String, Object>> startOption) {
        startOption
                .filter(optionsMap->optionsMap.containsKey("is_active"))
                .map(optionsMap-> {
                    if(optionsMap.get("is_active") instanceof Boolean){
                        return (boolean)optionsMap.get("is_active");
                    } else {
                        // Any non-Boolean value is cast to int, so 0 gives false and 1 or 5 give
                        // true. Any other type throws ClassCastException, which is reported as a
                        // parsing error.
                        return (int)optionsMap.get("is_active")!=0;
                    }
                })
                .defaultIfEmpty(true)
                .map(active->isActive=active)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(
                        new EcoParametersParsingException("is_active", className, throwable))
                )
                .subscribe(active-> Logger.d(TAG, String.format("is_active: %s", active)),
                        error->exception = (EcoRuntimeException)error);

    }

    private void imageVolumeOn(Activity activity, Observable<Map<String, Object>> startOption) {
        startOption
                .filter(optionsMap->optionsMap.containsKey("image_volume_on"))
                .map(optionsMap->(Bitmap)optionsMap.get("image_volume_on"))
                .defaultIfEmpty(BitmapFactory.decodeResource(activity.getResources(), R.drawable.sound_on_btn))
                .flatMap(RxUtils::bitmapToByte)
                .map(image->volumeOnImage=image)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(
                        new EcoParametersParsingException("image_volume_on", className, throwable))
                )
                .subscribe(s-> Logger.d(TAG, String.format("image_volume_on find")),
                        error->exception = (EcoRuntimeException)error);
    }

    private void imageVolumeOff(Activity activity, Observable<Map<String, Object>> startOption) {
        startOption
                .filter(optionsMap->optionsMap.containsKey("image_volume_off"))
                .map(optionsMap->(Bitmap)optionsMap.get("image_volume_off"))
                .defaultIfEmpty(BitmapFactory.decodeResource(activity.getResources(), R.drawable.sound_off_btn))
                .flatMap(RxUtils::bitmapToByte)
                .map(image->volumeOffImage=image)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(
                        new EcoParametersParsingException("image_volume_off", className, throwable))
                )
                .subscribe(s-> Logger.d(TAG, String.format("image_volume_off find")),
                        error->exception = (EcoRuntimeException)error);
    }

    private void backgroundColor(Observable<Map<String, Object>> startOption) {

        // The string is reordered from RGBA to ARGB before Color.parseColor reads it. A string
        // parseColor rejects makes it throw, and that becomes a parsing error for
        // "background_color".
        startOption
                .filter(optionsMap-> optionsMap.containsKey("background_color"))
                .map(optionsMap->(String)optionsMap.get("background_color"))
                .map(com.obrinex.utils.Color::rgbaToArgb)
                .map(Color::parseColor)
                .defaultIfEmpty(Color.argb(127,233,0,0))
                .map(color->backgroundColor=color)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(
                        new EcoParametersParsingException("background_color", className, throwable))
                )
                .subscribe(color-> Logger.d(TAG, String.format("background_color: %d", color)),
                        error->exception = (EcoRuntimeException)error);
    }

    /**
     * The vertical value is passed first and the horizontal value second.
     */
    private Observable<Position> parsePosition(String pos) {
        return Observable.just(pos)
                .map(this::checkAndGetRandomPosition)
                .map(correctPos->new Position(parseVerticalPosition(correctPos), parseHorizontalPosition(correctPos)));
    }

    private String checkAndGetRandomPosition(String pos) {
        if(pos.equals("random")){
            isRandomPosition = true;
            Random random = new Random();
            // Each half is picked with one random bit, giving one of four strings, for example
            // "bottom-left" or "top-right".
            return (random.nextInt(2) > 0 ? "bottom":"top")+"-"+(random.nextInt(2) > 0 ? "right":"left");
        } else {
            isRandomPosition = false;
            return pos;
        }
    }

    private String getDefaultValue() {
        isRandomPosition = true;
        return "top_right";
    }

    /**
     * Only a "bottom" prefix gives 12. Anything else, including unknown text, gives 10.
     */
    private int parseVerticalPosition(String pos) {
        return pos.startsWith("bottom") ? 12 : 10;
    }

    private int parseHorizontalPosition(String pos) {
        // Only a "right" suffix gives 11, otherwise 9. Tracing "top_right": it does not start with
        // "bottom", so vertical is 10, and it ends with "right", so horizontal is 11.
        return pos.endsWith("right") ? 11 : 9;
    }
    //endregion
}
