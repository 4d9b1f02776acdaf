/*
 * Turns a loosely typed option map into the settings of a static cross-promotion view: colours,
 * texts, rating figures and images. Each option has either a default or is required. The
 * constructor wraps the map in an Observable and runs one private pipeline per option key. Each
 * pipeline filters for its key, casts and converts the value, falls back to a default when the key
 * is absent, and writes the result into a field; on failure it stores a parsing exception in a
 * shared field, which the constructor rethrows once all pipelines have run. Getters return the
 * stored values, decoding image byte arrays into new Bitmaps on each call.
 */
package com.obrinex.crosspromovideo.options;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.obrinex.crosspromovideo.R;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.Serializable;
import java.util.Map;

/**
 * Bitmaps are kept as byte arrays so that instances can be serialized, since Bitmap itself is not
 * Serializable. Each image getter therefore decodes a fresh Bitmap per call, so callers that need
 * the same image repeatedly should keep the one returned.
 */
@SuppressLint("CheckResult")
public class CPVSecondStaticViewOptions implements Serializable {

    private final static transient String TAG = "eco-cpv-ssv";
    /**
     * Simple class name passed into every parsing exception, so the error tells which options
     * class the failing key belongs to.
     */
    private final String className = CPVSecondStaticViewOptions.class.getSimpleName();

    private int backgroundColor;
    private int backgroundColorOfGetAppBtn;
    /**
     * Encoded image bytes from RxUtils.bitmapToByte; stays null when the map has no
     * background_image key.
     */
    private byte[] backgroundImage;
    private int countOfRating;
    private double countOfRatingStars;
    /**
     * Set by the icon pipeline; an absent icon key makes the constructor throw instead of leaving
     * this null.
     */
    private byte[] icon;
    private byte[] imageOfEmptyStar;
    private byte[] imageOfFullStar;
    private byte[] imageOfGetAppBtn;
    private byte[] imageOfHalfStar;
    private boolean isActive;
    private boolean isHiddenCountOfRating;
    private int textColorOfCountOfRating;
    private int textColorOfGetAppBtn;
    private int textColorOfTitle;
    private String textOfGetAppBtn;
    private String textOfTitle;

    /**
     * Shared error sink for all pipelines. Each failing pipeline overwrites it, so when several
     * keys fail, only the error from the last one to fail in constructor call order is rethrown.
     * It is transient, so it is not part of the serialized form.
     */
    private transient EcoRuntimeException exception = null;

    @SuppressLint("CheckResult")
    public CPVSecondStaticViewOptions(Map<String, Object> options, Activity activity) {
        // The same Observable is reused by every pipeline below, and each one subscribes to it
        // separately.
        Observable<Map<String, Object>> observable = RxUtils.parseMapFromMap(options);

        // Call order matters only for errors: the last failing option decides which exception the
        // constructor throws.
        backgroundColor(observable);
        backgroundColorOfGetAppBtn(observable);
        backgroundImage(observable);
        countOfRating(observable);
        countOfRatingStars(observable);
        icon(observable);
        // The three star pipelines take the Activity because their defaults are decoded from
        // bundled drawables.
        imageOfEmptyStar(activity, observable);
        imageOfFullStar(activity, observable);
        imageOfHalfStar(activity, observable);
        imageOfGetAppBtn(observable);
        isActive(observable);
        hiddenCountOfRating(observable);
        textColorOfCountOfRating(observable);
        textColorOfGetAppBtn(observable);
        textColorOfTitle(observable);
        textOfTitle(observable);
        textOfGetAppBtn(observable);

        // This check sees only errors recorded by the time the pipelines have returned. The stored
        // exception is wrapped in a plain RuntimeException, so callers cannot catch it by its own
        // type.
        if (null != exception) {
            throw new RuntimeException(exception);
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getBackgroundColorOfGetAppBtn() {
        return backgroundColorOfGetAppBtn;
    }

    public Bitmap getBackgroundImage() {
        // Decodes on every call; returns null when no background_image was supplied.
        return (null != backgroundImage) ? BitmapFactory.decodeByteArray(backgroundImage, 0, backgroundImage.length) : null;
    }

    public int getCountOfRating() {
        return countOfRating;
    }

    public double getCountOfRatingStars() {
        return countOfRatingStars;
    }

    public Bitmap getIcon() {
        return (null != icon) ? BitmapFactory.decodeByteArray(icon, 0, icon.length) : null;
    }

    public Bitmap getImageOfEmptyStar() {
        // Unlike the optional images, there is no null check here, because an absent key makes the
        // pipeline fill the field from the bundled drawable instead of leaving it empty.
        return BitmapFactory.decodeByteArray(imageOfEmptyStar, 0, imageOfEmptyStar.length);
    }

    public Bitmap getImageOfFullStar() {
        return BitmapFactory.decodeByteArray(imageOfFullStar, 0, imageOfFullStar.length);
    }

    public Bitmap getImageOfHalfStar() {
        return BitmapFactory.decodeByteArray(imageOfHalfStar, 0, imageOfHalfStar.length);
    }

    public Bitmap getImageOfGetAppBtn() {
        return (null != imageOfGetAppBtn) ? BitmapFactory.decodeByteArray(imageOfGetAppBtn, 0, imageOfGetAppBtn.length) : null;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isHiddenCountOfRating() {
        return isHiddenCountOfRating;
    }

    public int getTextColorOfGetAppBtn() {
        return textColorOfGetAppBtn;
    }

    public int getTextColorOfTitle() {
        return textColorOfTitle;
    }

    public int getTextColorOfCountOfRating() {
        return textColorOfCountOfRating;
    }

    public String getTextOfTitle() {
        return textOfTitle;
    }

    public String getTextOfGetAppBtn() {
        return textOfGetAppBtn;
    }

    /**
     * Optional text with "Download" as the fallback. The filter tests containsKey, so a key
     * present with a null value never reaches the default: RxJava 2 rejects the null from the map
     * step, and that error is wrapped as a parsing exception.
     */
    private void textOfGetAppBtn(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("text_of_get_app_btn"))
                .map(options -> (String) options.get("text_of_get_app_btn"))
                .defaultIfEmpty("Download")
                .map(textOfGetAppBtn -> {
                    // The assignment sits inside the stream after defaultIfEmpty, so the field
                    // receives either the supplied text or the fallback.
                    this.textOfGetAppBtn = textOfGetAppBtn;
                    return textOfGetAppBtn;
                })
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("text_of_get_app_btn", this.className, e)))
                .subscribe(
                        textOfGetAppBtn -> Logger.d(TAG, String.format("text_of_get_app_btn: %s", textOfGetAppBtn)),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * Required option with no default: an absent key leaves the stream empty, and switchIfEmpty
     * raises a parsing exception without a cause. The key is matched case-sensitively, so the map
     * must use exactly "text_of_Title" with the capital T.
     */
    private void textOfTitle(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("text_of_Title"))
                .map(options -> (String) options.get("text_of_Title"))
                .map(textOfTitle -> {
                    this.textOfTitle = textOfTitle;
                    return textOfTitle;
                })
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("text_of_Title", this.className, e)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("text_of_Title", this.className)))
                .subscribe(
                        textOfTitle -> Logger.d(TAG, String.format("text_of_Title: %s", textOfTitle)),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * The colour string goes through com.obrinex.utils.Color.rgbaToArgb and then Color.parseColor,
     * which throws IllegalArgumentException for a string it cannot parse; that error becomes a
     * parsing exception for this key. An absent key gives opaque black, argb(255, 0, 0, 0).
     */
    private void textColorOfTitle(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("text_color_of_title"))
                .map(options -> (String) options.get("text_color_of_title"))
                .map(color -> com.obrinex.utils.Color.rgbaToArgb(color))
                .map(color -> Color.parseColor(color))
                .defaultIfEmpty(Color.argb(255, 0, 0, 0))
                .map(textColor -> textColorOfTitle = textColor)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("text_color_of_title", this.className, e)))
                .subscribe(
                        textColor -> Logger.d(TAG, String.format("text_color_of_title: %d", textColorOfTitle)),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * Same colour pipeline as the title; an absent key gives opaque white, argb(255, 255, 255,
     * 255).
     */
    private void textColorOfGetAppBtn(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("text_color_of_get_app_btn"))
                .map(options -> (String) options.get("text_color_of_get_app_btn"))
                .map(color -> com.obrinex.utils.Color.rgbaToArgb(color))
                .map(color -> Color.parseColor(color))
                .defaultIfEmpty(Color.argb(255, 255, 255, 255))
                .map(textColor -> textColorOfGetAppBtn = textColor)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("text_color_of_get_app_btn", this.className, e)))
                .subscribe(
                        textColor -> Logger.d(TAG, String.format("text_color_of_get_app_btn: %d", textColor)),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * Same colour pipeline; an absent key gives an opaque grey with all three channels at 140.
     */
    private void textColorOfCountOfRating(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("text_color_of_count_of_rating"))
                .map(options -> (String) options.get("text_color_of_count_of_rating"))
                .map(color -> com.obrinex.utils.Color.rgbaToArgb(color))
                .map(color -> Color.parseColor(color))
                .defaultIfEmpty(Color.argb(255, 140, 140, 140))
                .map(textColor -> textColorOfCountOfRating = textColor)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("text_color_of_count_of_rating", this.className, e)))
                .subscribe(
                        textColor -> Logger.d(TAG, String.format("text_color_of_count_of_rating: %d", textColor)),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * Accepts either a Boolean or an integer, where any non-zero integer counts as true: 0 gives
     * false, and 1 or 5 give true. Any other type, such as a Long or a String, fails the int cast
     * with ClassCastException and is reported as a parsing error. An absent key gives false.
     */
    private void hiddenCountOfRating(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("is_hidden_count_of_rating"))
                .map(options -> (options.get("is_hidden_count_of_rating") instanceof Boolean) ? (boolean) options.get("is_hidden_count_of_rating") : ((int) options.get("is_hidden_count_of_rating") != 0))
                .defaultIfEmpty(false)
                .map(hiddenCountOfRating -> isHiddenCountOfRating = hiddenCountOfRating)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("is_hidden_count_of_rating", this.className, e)))
                .subscribe(
                        hiddenCountOfRating -> Logger.d(TAG, String.format("is_hidden_count_of_rating: %s", hiddenCountOfRating)),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * Same Boolean-or-integer rule as is_hidden_count_of_rating, but an absent key defaults to
     * true, so isActive() returns true unless the map supplies a false or zero value.
     */
    private void isActive(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("is_active"))
                .map(options -> (options.get("is_active") instanceof Boolean) ? (boolean) options.get("is_active") : ((int) options.get("is_active") != 0))
                .defaultIfEmpty(true)
                .map(active -> isActive = active)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("is_active", this.className, e)))
                .subscribe(
                        active -> Logger.d(TAG, String.format("is_active: %s", active)),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * Optional image with no default: an absent key leaves the field null, and
     * getImageOfGetAppBtn() then returns null. A value that is not a Bitmap fails the cast and is
     * reported as a parsing error.
     */
    private void imageOfGetAppBtn(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("image_of_get_app_btn"))
                .map(options -> (Bitmap) options.get("image_of_get_app_btn"))
                .flatMap(image -> RxUtils.bitmapToByte(image))
                .map(image -> imageOfGetAppBtn = image)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("image_of_get_app_btn", this.className, e)))
                .subscribe(
                        image -> Logger.d(TAG, String.format("image_of_get_app_btn find")),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * The default drawable is decoded before the pipeline runs, even when the map supplies its own
     * half-star image. The default goes through the same bitmapToByte step as a supplied image.
     */
    private void imageOfHalfStar(Activity activity, Observable<Map<String, Object>> observable) {
        Bitmap defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.half_star);

        observable.filter(options -> options.containsKey("image_of_half_star"))
                .map(options -> (Bitmap) options.get("image_of_half_star"))
                .defaultIfEmpty(defaultBitmap)
                .flatMap(image -> RxUtils.bitmapToByte(image))
                .map(image -> imageOfHalfStar = image)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("image_of_half_star", this.className, e)))
                .subscribe(
                        image -> Logger.d(TAG, String.format("image_of_half_star find")),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * Same shape as the half-star pipeline, with the full-star drawable as the fallback.
     */
    private void imageOfFullStar(Activity activity, Observable<Map<String, Object>> observable) {
        Bitmap defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.full_star);

        observable.filter(options -> options.containsKey("image_of_full_star"))
                .map(options -> (Bitmap) options.get("image_of_full_star"))
                .defaultIfEmpty(defaultBitmap)
                .flatMap(image -> RxUtils.bitmapToByte(image))
                .map(image -> imageOfFullStar = image)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("image_of_full_star", this.className, e)))
                .subscribe(
                        image -> Logger.d(TAG, String.format("image_of_full_star find")),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * Same shape as the half-star pipeline, with the empty-star drawable as the fallback.
     */
    private void imageOfEmptyStar(Activity activity, Observable<Map<String, Object>> observable) {
        Bitmap defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.empty_star);

        observable.filter(options -> options.containsKey("image_of_empty_star"))
                .map(options -> (Bitmap) options.get("image_of_empty_star"))
                .defaultIfEmpty(defaultBitmap)
                .flatMap(image -> RxUtils.bitmapToByte(image))
                .map(image -> imageOfEmptyStar = image)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("image_of_empty_star", this.className, e)))
                .subscribe(
                        image -> Logger.d(TAG, String.format("image_of_empty_star find")),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * Required image: an absent key reaches switchIfEmpty and records a parsing exception without
     * a cause. Because onErrorResumeNext comes before switchIfEmpty, this missing-key error is not
     * wrapped a second time, while cast or conversion errors are wrapped with their cause.
     */
    private void icon(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("icon"))
                .map(options -> (Bitmap) options.get("icon"))
                .flatMap(icon -> RxUtils.bitmapToByte(icon))
                .map(icon -> this.icon = icon)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("icon", this.className, e)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("icon", this.className)))
                .subscribe(
                        icon -> Logger.d(TAG, String.format("icon find")),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * The value must be boxed as a Double, because casting an Object to double unboxes only a
     * Double. An Integer such as 4 throws ClassCastException and becomes a parsing error, while
     * 4.0 is accepted. An absent key gives 4.5.
     */
    private void countOfRatingStars(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("count_of_rating_stars"))
                .map(options -> (double) options.get("count_of_rating_stars"))
                .defaultIfEmpty(4.5d)
                .map(count -> countOfRatingStars = count)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("count_of_rating_stars", this.className, e)))
                .subscribe(
                        count -> Logger.d(TAG, String.format("count_of_rating_stars: %f", count)),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * The value must be boxed as an Integer; a Long or Double fails the cast and becomes a parsing
     * error. An absent key gives 87340.
     */
    private void countOfRating(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("count_of_rating"))
                .map(options -> (int) options.get("count_of_rating"))
                .defaultIfEmpty(87340)
                .map(count -> countOfRating = count)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("count_of_rating", this.className, e)))
                .subscribe(
                        count -> Logger.d(TAG, String.format("count_of_rating: %d", count)),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * Optional image like image_of_get_app_btn: an absent key leaves backgroundImage null, and its
     * getter then returns null.
     */
    private void backgroundImage(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("background_image"))
                .map(options -> (Bitmap) options.get("background_image"))
                .flatMap(image -> RxUtils.bitmapToByte(image))
                .map(image -> backgroundImage = image)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("background_image", this.className, e)))
                .subscribe(
                        image -> Logger.d(TAG, String.format("background_image find")),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * An absent key gives an opaque colour with red 0, green 190 and blue 25.
     */
    private void backgroundColorOfGetAppBtn(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("background_color_of_get_app_btn"))
                .map(options -> (String) options.get("background_color_of_get_app_btn"))
                .map(color -> com.obrinex.utils.Color.rgbaToArgb(color))
                .map(color -> Color.parseColor(color))
                .defaultIfEmpty(Color.argb(255, 0, 190, 25))
                .map(color -> backgroundColorOfGetAppBtn = color)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("background_color_of_get_app_btn", this.className, e)))
                .subscribe(
                        color -> Logger.d(TAG, String.format("background_color_of_get_app_btn: %d", color)),
                        e -> exception = (EcoRuntimeException) e);
    }

    /**
     * An absent key gives argb(0, 255, 255, 255), whose alpha of 0 makes the background colour
     * fully transparent.
     */
    private void backgroundColor(Observable<Map<String, Object>> observable) {
        observable.filter(options -> options.containsKey("background_color"))
                .map(options -> (String) options.get("background_color"))
                .map(color -> com.obrinex.utils.Color.rgbaToArgb(color))
                .map(color -> Color.parseColor(color))
                .defaultIfEmpty(Color.argb(0, 255, 255, 255))
                .map(color -> backgroundColor = color)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("background_color", this.className, e)))
                .subscribe(
                        color -> Logger.d(TAG, String.format("background_color: %d", color)),
                        e -> exception = (EcoRuntimeException) e);
    }
}
