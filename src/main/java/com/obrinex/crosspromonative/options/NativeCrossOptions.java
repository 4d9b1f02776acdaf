/*
 * Parses a map of native cross-promotion ad settings into typed fields, each through its own
 * RxJava chain built on the same observable of the map. The constructor runs the position,
 * is_active and background_color chains in turn. Each chain applies a default when its key is
 * absent, stores the parsed value in a field, and on failure wraps the cause in a parsing
 * exception recorded in a shared field. The constructor then rethrows any recorded exception as a
 * RuntimeException.
 */
package com.obrinex.crosspromonative.options;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.Map;
import java.util.Random;

@SuppressLint("CheckResult")
public class NativeCrossOptions extends AdOption {

    private transient static final String TAG = "eco-native-options-cross";
    private final String className = NativeCrossOptions.class.getSimpleName();
    /**
     * Written by the error handler of every parsing chain, so when several keys fail, a later
     * failure overwrites an earlier one.
     */
    private transient EcoRuntimeException exception = null;

    private int backgroundColor;
    private boolean isActive;
    private String position;
    /**
     * Not read from the parameter map; stays false until setTextClose is called.
     */
    private boolean isTextClose;

    public NativeCrossOptions(Map<String, Object> params) {
        Observable<Map<String, Object>> rxParams = RxUtils.parseMapFromMap(params);

        position(rxParams);
        isActive(rxParams);
        backgroundColor(rxParams);

        if (exception != null) {
            throw new RuntimeException(exception);
        }
    }

    private void position(Observable<Map<String, Object>> rxParams) {
        // A missing key falls back to "top-left", and "random" is resolved here to one concrete
        // corner. A non-String value fails the cast and is reported as a position error.
        rxParams.filter(params -> params.containsKey("position"))
                .map(params -> (String) params.get("position"))
                .defaultIfEmpty("top-left")
                .flatMap(this::parsePosition)
                .doOnNext(position -> this.position = position)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("position", className, e)))
                .subscribe(s -> Logger.d(TAG, String.format("position: %s", s)), e -> exception = (EcoRuntimeException) e);
    }

    private void isActive(Observable<Map<String, Object>> rxParams) {
        // Any nonzero integer means active (2 gives true, 0 gives false), and an absent key gives
        // true. A non-Integer value fails the cast.
        rxParams.filter(params -> params.containsKey("is_active"))
                .map(params -> (Integer) params.get("is_active"))
                .map(integer -> !integer.equals(0))
                .defaultIfEmpty(true)
                .map(b -> isActive = b)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("is_active", className, e)))
                .subscribe(b -> Logger.d(TAG, String.format("is_active: %s", b)), e -> exception = (EcoRuntimeException) e);
    }

    private void backgroundColor(Observable<Map<String, Object>> rxParams) {
        // The value arrives in RGBA order and is reordered to ARGB before Color.parseColor. An
        // absent key yields black at alpha 127, roughly half transparent.
        rxParams.filter(params -> params.containsKey("background_color"))
                .map(params -> (String) params.get("background_color"))
                .map(rgbaToArgb -> Color.parseColor(com.obrinex.utils.Color.rgbaToArgb(rgbaToArgb)))
                .defaultIfEmpty(Color.argb(127, 0, 0, 0))
                .map(argb -> backgroundColor = argb)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("background_color", className, e)))
                .subscribe(argb -> Logger.d(TAG, String.format("background_color: %d", argb)), e -> exception = (EcoRuntimeException) e);
    }

    public boolean isActive() {
        return isActive;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getPosition() {
        return position;
    }

    private Observable<String> parsePosition(String position) {
        return Observable.just(position)
                .map(this::checkAndGetRandomPosition);
    }

    /**
     * Other strings pass through unvalidated. For "random", two independent coin flips pick the
     * vertical and horizontal sides, so 1 then 0 gives "bottom-left", and each of the four corners
     * is equally likely.
     */
    private String checkAndGetRandomPosition(String position) {
        if (!position.equals("random")) {
            return position;
        }

        Random random = new Random();
        String crossTopPos = random.nextInt(2) > 0 ? "bottom" : "top";
        String crossOutPos = random.nextInt(2) > 0 ? "right" : "left";
        return crossTopPos + "-" + crossOutPos;
    }

    public boolean isTextClose() {
        return isTextClose;
    }

    public void setTextClose(boolean textClose) {
        isTextClose = textClose;
    }

}
