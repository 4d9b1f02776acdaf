/*
 * Parses a map of cross-promotion close-button settings into fields, once, in the constructor:
 * background colour, button image, active flag and screen corner. The constructor wraps the map in
 * an observable from RxUtils and runs four parsing chains in turn, each writing its field from its
 * own subscribe. An error in any chain is wrapped as EcoParametersParsingException and stored in
 * one shared field, which the constructor checks right after the four chains. Absent keys fall
 * back to half-transparent black, the bundled close_btn drawable, active, and top-left.
 */
package com.obrinex.crosspromofs.options;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Pair;
import android.widget.RelativeLayout;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.crosspromofs.R;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.Map;
import java.util.Random;

@SuppressLint("CheckResult")
public class CPFSCrossOptions extends AdOption {

    private static final transient String TAG = "eco-cpfs-options-cross";
    private final String className = CPFSCrossOptions.class.getSimpleName();
    /**
     * Shared by all four parsing chains; a later failure overwrites an earlier one, so only the
     * last is rethrown.
     */
    private transient EcoRuntimeException exception = null;

    /**
     * Kept as bytes and decoded again on every getImageCross call, so each call returns a new
     * Bitmap.
     */
    private byte[] imageCrossByte;
    private int backgroundColor;
    private boolean isTextClose;
    private boolean isActive;
    /**
     * Holds a RelativeLayout ALIGN_PARENT_* rule constant rather than a pixel offset; the same
     * applies to horizontalPosition.
     */
    private int verticalPosition;
    private int horizontalPosition;

    @SuppressLint("CheckResult")
    public CPFSCrossOptions(Map<String, Object> map, Activity activity) {
        Observable<Map<String, Object>> observable = RxUtils.parseMapFromMap(map);
        backgroundColor(observable);
        image(activity, observable);
        isActive(observable);
        position(observable);

        // Relies on the chains having already run their subscribers by this point; otherwise an
        // error would arrive too late to be thrown here.
        if(exception != null) {
            throw new RuntimeException(exception);
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public Bitmap getImageCross() {
        return BitmapFactory.decodeByteArray(imageCrossByte, 0, imageCrossByte.length);
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isTextClose() {
        return isTextClose;
    }

    public int getHorizontalPosition() {
        return horizontalPosition;
    }

    public int getVerticalPosition() {
        return verticalPosition;
    }
    
    private void position(Observable<Map<String, Object>> observable) {
        // A non-String value fails the cast and surfaces as a parsing error for "position"; for
        // example "bottom-right" yields ALIGN_PARENT_BOTTOM and ALIGN_PARENT_RIGHT.
        observable.filter(map -> map.containsKey("position"))
            .map(map -> (String) map.get("position"))
            .defaultIfEmpty("top-left")
            .flatMap(this::parsePosition)
            .doOnNext(pair -> verticalPosition = pair.first)
            .doOnNext(pair -> horizontalPosition = pair.second)
            .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("position", className, e)))
            .subscribe(pair -> Logger.d(TAG, String.format("position: %d:%d", pair.first, pair.second)), e -> exception = (EcoRuntimeException) e);
    }

    private void isActive(Observable<Map<String, Object>> observable) {
        // Accepts a Boolean or an int, where any nonzero int means active; a value of another type
        // fails its cast.
        observable.filter(map -> map.containsKey("is_active"))
            .map(map -> map.get("is_active") instanceof Boolean ? (boolean) map.get("is_active") : (int) map.get("is_active") != 0)
            .defaultIfEmpty(true)
            .map(isActive -> this.isActive = isActive)
            .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("is_active", className, e)))
            .subscribe(isActive -> Logger.d(TAG, String.format("is_active: %s", isActive)), e -> exception = (EcoRuntimeException) e);
    }

    private void image(Activity activity, Observable<Map<String, Object>> observable) {
        // The default bitmap is decoded when the chain is built, so it is decoded even when the
        // map supplies an image.
        observable.filter(map -> map.containsKey("image"))
            .map(map -> (Bitmap) map.get("image"))
            .defaultIfEmpty(BitmapFactory.decodeResource(activity.getResources(), R.drawable.close_btn))
            .flatMap(RxUtils::bitmapToByte)
            .map(bytes -> this.imageCrossByte = bytes)
            .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("image", className, e)))
            .subscribe(image -> Logger.d(TAG, String.format("image find")), e -> exception = (EcoRuntimeException) e);
    }

    private void backgroundColor(Observable<Map<String, Object>> observable) {
        // The string is reordered from RGBA to ARGB before Color.parseColor; the default is black
        // with alpha 127.
        observable.filter(map -> map.containsKey("background_color"))
            .map(map -> (String) map.get("background_color"))
            .map(com.obrinex.utils.Color::rgbaToArgb)
            .map(Color::parseColor)
            .defaultIfEmpty(Color.argb(127, 0, 0, 0))
            .map(color -> backgroundColor = color)
            .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("background_color", className, e)))
            .subscribe(color -> Logger.d(TAG, String.format("background_color: %d", color)), e -> exception = (EcoRuntimeException) e);
    }

    private Observable<Pair<Integer, Integer>> parsePosition(String s) {
        // isTextClose is tested on the raw string; "text" then matches neither prefix nor suffix
        // and so lands top-left.
        return Observable.just(s)
            .doOnNext(position -> isTextClose = s.equals("text"))
            .map(this::checkAndGetRandomPosition)
            .map(position -> Pair.create(parseVerticalPosition(position), parseHorizontalPosition(position)));
    }

    private String checkAndGetRandomPosition(String position) {
        // Each axis is chosen independently with even odds, giving one of four corners.
        if(!position.equals("random")) return position;
        Random random = new Random();
        return (random.nextInt(2) > 0 ? "bottom" : "top") + "-" + (random.nextInt(2) > 0 ? "right" : "left");
    }
    
    private int parseVerticalPosition(String position) {
        // Any string not starting with "bottom" maps to top; likewise the horizontal parser maps
        // anything not ending in "right" to left.
        return position.startsWith("bottom") ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP;
    }

    private int parseHorizontalPosition(String position) {
        return position.endsWith("right") ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT;
    }
}
