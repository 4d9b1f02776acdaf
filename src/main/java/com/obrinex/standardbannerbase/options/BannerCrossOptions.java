/*
 * Turns a loosely typed parameter map into the settings of a banner's close button: backdrop
 * color, icon image, active flag, default-placement flag and corner position. The constructor runs
 * one RxJava pipeline per setting over the same observable map. Each pipeline filters for its key,
 * casts and converts the value, falls back to a default when the key is absent, stores the result
 * in a field and logs it. Any failure is wrapped in a parsing exception naming the key and parked
 * in the shared exception field, which the constructor rethrows once all five pipelines have run.
 */
package com.obrinex.standardbannerbase.options;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.standardbannerbase.R;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Map;
import java.util.Random;

/**
 * The Disposable returned by each subscribe call below is discarded, which is what this annotation
 * silences.
 */
@SuppressLint("CheckResult")
public class BannerCrossOptions extends AdOption {

    private static final transient String TAG = "eco-banner-cross";

    private final String className = BannerCrossOptions.class.getSimpleName();

    private int backgroundColor;
    private byte[] imageCrossByte;
    private boolean isActive;
    private boolean defaultCloseButtonPosition;
    private boolean isTextClose;
    private String position;
    /**
     * Shared by all five pipelines and overwritten by each failure, so only the last failing
     * setting is reported; if both background_color and position are bad, the position error is
     * thrown because position runs last.
     */
    private transient EcoRuntimeException exception = null;

    /**
     * The null check at the end only sees errors delivered before each subscribe call returns, so
     * a bad map fails construction only when the pipelines emit synchronously.
     */
    public BannerCrossOptions(Map<String, Object> m, Activity activity) {
        Observable<Map<String, Object>> observableMap = RxUtils.parseMapFromMap(m);

        backgroundColor(observableMap);

        image(activity, observableMap);

        isActive(observableMap);

        defaultCloseButtonPosition(observableMap);

        position(observableMap);

        if (exception != null) {
            throw new RuntimeException(exception);
        }
    }


    /**
     * Position options
     **/

    private void position(Observable<Map<String, Object>> observable) {

        // The default "top-right" is inserted before parsing, so it too goes through parsePosition
        // and leaves isTextClose false. A present key with a null value differs from a missing
        // key: map may not return null in RxJava 2, so that case fails and is reported as a
        // position parsing error.
        observable
                .filter(this::hasPositionKey) // map with entry "position"
                .map(this::getPositionValue) // String value
                .defaultIfEmpty("top-right") // if map without entry "position"
                .flatMap(this::parsePositionOf)
                .doOnNext(this::storePosition) // only if success conversion
                .onErrorResumeNext(this::positionParseError)
                .subscribe(this::logPosition,
                        this::setPositionException);

    }

    private boolean hasPositionKey(Map m) throws Exception {
        return m.containsKey("position");
    }

    private String getPositionValue(Map m) throws Exception {
        return (String) m.get("position");
    }

    private ObservableSource<String> parsePositionOf(String s) throws Exception {
        return parsePosition(s);
    }

    private void storePosition(String s) throws Exception {
        position = s;
    }

    private ObservableSource<String> positionParseError(Throwable t) throws Exception {
        return Observable.error(new EcoParametersParsingException(
                "position", className, t));
    }

    private void logPosition(String s) throws Exception {
        Logger.d(TAG, String.format("position: %s", s));
    }

    private void setPositionException(Throwable t) throws Exception {
        exception = (EcoRuntimeException) t;
    }

    /**
     * Default close button position options
     **/

    private void defaultCloseButtonPosition(Observable<Map<String, Object>> observable) {

        // An absent key yields true; a present value must be a Boolean, so a string such as
        // "false" fails the cast and becomes a default_close_button_position error.
        observable
                .filter(this::hasDefaultCloseButtonPositionKey)
                .map(this::getDefaultCloseButtonPositionValue)
                .defaultIfEmpty(true)
                .map(this::storeDefaultCloseButtonPosition)
                .onErrorResumeNext(this::defaultCloseButtonPositionParseError)
                .subscribe(this::logDefaultCloseButtonPosition,
                        this::setDefaultCloseButtonPositionException);
    }

    private boolean hasDefaultCloseButtonPositionKey(Map m) throws Exception {
        return m.containsKey("default_close_button_position");
    }

    private Boolean getDefaultCloseButtonPositionValue(Map m) throws Exception {
        return (Boolean) (m.get("default_close_button_position"));
    }

    private Boolean storeDefaultCloseButtonPosition(Boolean b) throws Exception {
        return defaultCloseButtonPosition = b;
    }

    private ObservableSource<Boolean> defaultCloseButtonPositionParseError(Throwable t)
            throws Exception {

        return Observable.error(new EcoParametersParsingException(
                "default_close_button_position", className, t));
    }

    private void logDefaultCloseButtonPosition(Boolean b) throws Exception {
        Logger.d(TAG, String.format("default_close_button_position: %s", b));
    }

    private void setDefaultCloseButtonPositionException(Throwable t) throws Exception {
        exception = (EcoRuntimeException) t;
    }

    /**
     * isActive options
     **/

    private void isActive(Observable<Map<String, Object>> observable) {
        // The default true is added after the integer-to-boolean step, so it is used as is:
        // missing key gives true, 0 gives false, 1 or 5 give true. A value that is not an Integer,
        // such as a Long or a Boolean, fails the cast in getIsActiveValue.
        observable
                .filter(this::hasIsActiveKey)
                .map(this::getIsActiveValue)
                .map(this::isActiveAsBoolean)
                .defaultIfEmpty(true)
                .map(this::storeIsActive)
                .onErrorResumeNext(this::isActiveParseError)
                .subscribe(this::logIsActive,
                        this::setIsActiveException);
    }

    private boolean hasIsActiveKey(Map m) throws Exception {
        return m.containsKey("is_active");
    }

    private Integer getIsActiveValue(Map m) throws Exception {
        return ((Integer) m.get("is_active")).intValue();
    }

    private Boolean isActiveAsBoolean(Integer i) throws Exception {
        // Any non-zero integer counts as active, negatives included: -1 gives true.
        return !i.equals(0);
    }

    private Boolean storeIsActive(Boolean b) throws Exception {
        return isActive = b;
    }

    private ObservableSource<Boolean> isActiveParseError(Throwable t) throws Exception {
        return Observable.error(new EcoParametersParsingException(
                "is_active", className, t));
    }

    private void logIsActive(Boolean b) throws Exception {
        Logger.d(TAG, String.format("is_active: %s", b));
    }

    private void setIsActiveException(Throwable t) throws Exception {
        exception = (EcoRuntimeException) t;
    }


    /**
     * "image" options
     **/

    private void image(Activity activity, Observable<Map<String, Object>> observable) {
        // The fallback bitmap is decoded from the bundled close_btn2 drawable before the pipeline
        // runs, on every construction, even when the map supplies its own image. Either bitmap is
        // then turned into bytes through RxUtils.bitmapToByte and kept as bytes rather than as a
        // Bitmap.
        observable
                .filter(this::hasImageKey)
                .map(this::getImageValue)
                .defaultIfEmpty(BitmapFactory.decodeResource(activity.getResources(), R.drawable.close_btn2))
                .flatMap(this::imageToBytes)
                .map(this::storeImageBytes)
                .onErrorResumeNext(this::imageParseError)
                .subscribe(this::logImage,
                        this::setImageException);
    }

    private boolean hasImageKey(Map m) throws Exception {
        return m.containsKey("image");
    }

    private Bitmap getImageValue(Map m) throws Exception {
        return (Bitmap) m.get("image");
    }

    private ObservableSource<byte[]> imageToBytes(Bitmap b) throws Exception {
        return RxUtils.bitmapToByte(b);
    }

    private byte[] storeImageBytes(byte[] b) throws Exception {
        return imageCrossByte = b;
    }

    private ObservableSource<byte[]> imageParseError(Throwable t) throws Exception {
        return Observable.error(new EcoParametersParsingException(
                "image", className, t));
    }

    private void logImage(byte[] s) throws Exception {
        Logger.d(TAG, String.format("image find"));
    }

    private void setImageException(Throwable t) throws Exception {
        exception = (EcoRuntimeException) t;
    }

    /**
     * backgroundColor options
     **/

    private void backgroundColor(Observable<Map<String, Object>> observable) {
        // An absent key yields Color.argb(127, 0, 0, 0), black at about half opacity (alpha 127 of
        // 255). A present string is reordered by rgbaToArgb before Color.parseColor, which throws
        // IllegalArgumentException for an unparseable value; that error becomes a background_color
        // parsing error.
        observable
                .filter(this::hasBackgroundColorKey) // map with entry "background_color"
                .map(this::getBackgroundColorValue) // get String value
                .map(this::toArgbString) // from rgba to argb
                .map(this::parseBackgroundColor) // parse color
                .defaultIfEmpty(Color.argb(127, 0, 0, 0)) // if map without entry "background_color"
                .map(this::storeBackgroundColor)
                .onErrorResumeNext(this::backgroundColorParseError)
                .subscribe(this::logBackgroundColor,
                        this::setBackgroundColorException);
    }

    private boolean hasBackgroundColorKey(Map m) throws Exception {
        return m.containsKey("background_color");
    }

    private String getBackgroundColorValue(Map m) throws Exception {
        return (String) m.get("background_color");
    }

    private String toArgbString(String s) throws Exception {
        return com.obrinex.utils.Color.rgbaToArgb(s);
    }

    private Integer parseBackgroundColor(String s) throws Exception {
        return Color.parseColor(s);
    }

    private Integer storeBackgroundColor(Integer n) throws Exception {
        return backgroundColor = n;
    }

    private ObservableSource<Integer> backgroundColorParseError(Throwable t) throws Exception {
        return Observable.error(new EcoParametersParsingException(
                "background_color", className, t));
    }

    private void logBackgroundColor(Integer n) throws Exception {
        Logger.d(TAG, String.format("background_color: %d", n));
    }

    private void setBackgroundColorException(Throwable t) throws Exception {
        exception = (EcoRuntimeException) t;
    }

    /** Fields getters **/

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Decodes a new Bitmap from the stored bytes on each call, so each caller gets its own
     * instance.
     */
    public Bitmap getImageCross() {
        return BitmapFactory.decodeByteArray(imageCrossByte, 0, imageCrossByte.length);
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isDefaultCloseButtonPosition() {
        return defaultCloseButtonPosition;
    }

    /**
     * True only when the position option was exactly "text".
     */
    public boolean isTextClose() {
        return isTextClose;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Runs inside position's flatMap: it first records whether the raw value was "text", then
     * resolves "random" to a concrete corner; any other value, "text" included, passes through
     * unchanged and is stored as the position.
     */
    private Observable<String> parsePosition(String originalPosition) {
        return Observable.just(originalPosition)
                .doOnNext(s -> storeIsTextClose(this, originalPosition, s)) // set isTextClose field
                .map(s -> checkAndGetRandomPositionOf(this, s)); // check if current pos is "random", select rand pos.
    }

    /**
     * Receives the original and the emitted string, which are the same value here; the comparison
     * is case-sensitive, so "Text" leaves the flag false.
     */
    private static void storeIsTextClose(BannerCrossOptions options, String originalPosition, String s) throws Exception {
        options.isTextClose = originalPosition.equals("text"); // "text" means a text close button
    }

    private static String checkAndGetRandomPositionOf(BannerCrossOptions options, String s) throws Exception {
        return options.checkAndGetRandomPosition(s); // check if current pos is "random", select rand pos.
    }

    /**
     * Only the exact string "random" is resolved, with a new Random on each call. nextInt(2)
     * returns 0 or 1 and 1 selects bottom or right, so each of the four corners is equally likely;
     * draws 1 then 0 give "bottom-left".
     */
    private String checkAndGetRandomPosition(String position) {
        if (!position.equals("random")) {
            return position; // if not "random", nothing to do
        }

        Random r = new Random();

        position = r.nextInt(2) > 0 ?
                "bottom" :
                "top";

        position += "-" + (r.nextInt(2) > 0 ?
                "right" :
                "left");

        return position;
    }

    /**
     * Any value not starting with "bottom" maps to the top edge, "text" and "random" included:
     * "bottom-left" gives ALIGN_PARENT_BOTTOM, "top-right" gives ALIGN_PARENT_TOP.
     */
    private int parseVerticalPosition(String position) {
        return position.startsWith("bottom") ?
                RelativeLayout.ALIGN_PARENT_BOTTOM :
                RelativeLayout.ALIGN_PARENT_TOP;
    }

    /**
     * Only a value ending in "right" gives ALIGN_PARENT_RIGHT; everything else, a centered value
     * included, falls to ALIGN_PARENT_LEFT.
     */
    private int parseHorizontalPosition(String position) {
        return position.endsWith("right") ?
                RelativeLayout.ALIGN_PARENT_RIGHT :
                RelativeLayout.ALIGN_PARENT_LEFT;
    }

}
