/*
 * Reads a map of arguments into the settings of a countdown timer: colours, line width and indent,
 * duration, an active flag and an on-screen corner. Each setting has its own Rx chain over one
 * observable built from the map. Each chain keeps only a map that has its key, converts the value,
 * uses a default when the key is absent, stores the result in a field and logs it. A failed
 * conversion is wrapped with the key's name and stored in the shared exception field, which the
 * constructor rethrows after the last chain. The position chain also sets isRandomPosition as a
 * side effect.
 */
package com.obrinex.crosspromovideo.options;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.obrinex.crosspromovideo.structs.Position;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.Serializable;
import java.util.Map;
import java.util.Random;

@SuppressLint("CheckResult")
public class CPVTimerOptions implements Serializable {
    @SuppressWarnings("FieldCanBeLocal")
    private final String className = CPVTimerOptions.class.getSimpleName();
    /**
     * Log tag for the debug line that each parsed setting writes.
     */
    private transient static final String TAG = "eco-cpv-timer";

    private int backgroundColor, colorOfTimerLine, durationTime, indentFromEdgeOfTimerLine;
    private int textColorOfNumber, widthOfTimerLine;
    private Position position;
    private boolean isActive, isRandomPosition;
    /**
     * Holds the wrapped parse error from a failing chain; it is transient, so it is not serialized
     * with the options.
     */
    private transient EcoRuntimeException exception = null;

    @SuppressLint("CheckResult")
    public CPVTimerOptions(Map<String, Object> mapArguments) {
        // The same observable is passed to all eight chains, and each chain subscribes to it on
        // its own.
        Observable<Map<String, Object>> observable = RxUtils.parseMapFromMap(mapArguments);
        backgroundColor(observable);
        colorOfTimerLine(observable);
        durationTime(observable);
        indentFromEdgeOfTimerLine(observable);
        isActive(observable);
        position(observable);
        textColorOfNumber(observable);
        widthOfTimerLine(observable);

        // Each failing chain overwrites exception, so with several bad keys only the one parsed
        // last in the call order above is reported.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getColorOfTimerLine() {
        return colorOfTimerLine;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public int getIndentFromEdgeOfTimerLine() {
        return indentFromEdgeOfTimerLine;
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

    public int getTextColorOfNumber() {
        return textColorOfNumber;
    }

    public int getWidthOfTimerLine() {
        return widthOfTimerLine;
    }


    // #################
    // Private
    // #################

    private void widthOfTimerLine(Observable<Map<String, Object>> observable) {
        // An absent key gives a width of 1. A value that is not an Integer throws
        // ClassCastException, which becomes an EcoParametersParsingException naming the key. The
        // assignment inside map also returns the value, so the subscriber logs what was stored.
        observable
                .filter(v -> v.containsKey("width_of_timer_line"))
                .map(v -> (Integer) v.get("width_of_timer_line"))
                .defaultIfEmpty(1)
                .map(v -> widthOfTimerLine = v)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(
                        new EcoParametersParsingException("width_of_timer_line", className, throwable)))
                .subscribe(integer -> Logger.d(TAG, String.format("width_of_timer_line: %d", integer)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    private void textColorOfNumber(Observable<Map<String, Object>> observable) {
        // The colour string passes through rgbaToArgb before Color.parseColor, and an unparsable
        // result throws inside the chain. An absent key gives opaque white, argb(255, 255, 255,
        // 255) = 0xFFFFFFFF, which the %d log prints as -1.
        observable
                .filter(v -> v.containsKey("text_color_of_number"))
                .map(v -> (String) v.get("text_color_of_number"))
                .map(com.obrinex.utils.Color::rgbaToArgb)
                .map(Color::parseColor)
                .defaultIfEmpty(Color.argb(255, 255, 255, 255))
                .map(v -> textColorOfNumber = v)
                .onErrorResumeNext((Throwable throwable)
                        -> Observable.error(new EcoParametersParsingException("text_color_of_number", className, throwable)))
                .subscribe(integer -> Logger.d(TAG, String.format("text_color_of_number: %d", integer)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    private void position(Observable<Map<String, Object>> observable) {
        // getDefaultValue() runs while the chain is built and sets isRandomPosition to true. The
        // chain then passes "top_left" through checkAndGetRandomPosition, which resets the flag to
        // false. That default is traced as "top_left" → vertical 10 (no "bottom" prefix) and
        // horizontal 9 (no "right" suffix). Position takes the vertical code first, but the log
        // prints horizontal:vertical.
        observable
                .filter(v -> v.containsKey("position"))
                .map(v -> (String) v.get("position"))
                .defaultIfEmpty(getDefaultValue())
                .flatMap(this::parsePosition)
                .doOnNext(v -> position = v)
                .onErrorResumeNext((Throwable throwable)
                        -> Observable.error(new EcoParametersParsingException("position", className, throwable)))
                .subscribe(position -> Logger.d(TAG, String.format("position: %d:%d",
                        position.getHorizontalPosition(), position.getVerticalPosition())),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    private void isActive(Observable<Map<String, Object>> observable) {
        // Accepts a Boolean, or an int where any nonzero value is true. An absent key gives true.
        // Any other type, or a null value, fails in the cast or unboxing and is wrapped.
        observable
                .filter(v -> v.containsKey("is_active"))
                .map(v -> v.get("is_active") instanceof Boolean
                        ? (boolean) v.get("is_active")
                        : (int) v.get("is_active") != 0)
                .defaultIfEmpty(true)
                .map(v -> isActive = v)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(
                        new EcoParametersParsingException("is_active", className, throwable)))
                .subscribe(integer -> Logger.d(TAG, String.format("is_active: %s", integer)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    private void indentFromEdgeOfTimerLine(Observable<Map<String, Object>> observable) {
        // Absent key gives an indent of 0. The (int) cast unboxes, so a null or non-Integer value
        // fails and is wrapped.
        observable
                .filter(v -> v.containsKey("indent_from_edge_of_timer_line"))
                .map(v -> (int) v.get("indent_from_edge_of_timer_line"))
                .defaultIfEmpty(0)
                .map(v -> indentFromEdgeOfTimerLine = v)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(
                        new EcoParametersParsingException("indent_from_edge_of_timer_line", className, throwable)))
                .subscribe(integer -> Logger.d(TAG, String.format("indent_from_edge_of_timer_line: %d", integer)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    private void durationTime(Observable<Map<String, Object>> observable) {
        // Absent key gives a duration of 3.
        observable
                .filter(v -> v.containsKey("duration_time"))
                .map(v -> (Integer) v.get("duration_time"))
                .defaultIfEmpty(3)
                .map(v -> durationTime = v)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(
                        new EcoParametersParsingException("duration_time", className, throwable)))
                .subscribe(integer -> Logger.d(TAG, String.format("duration_time: %d", integer)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    private void colorOfTimerLine(Observable<Map<String, Object>> observable) {
        // The same conversion as the number colour, also defaulting to opaque white.
        observable
                .filter(v -> v.containsKey("color_of_timer_line"))
                .map(v -> (String) v.get("color_of_timer_line"))
                .map(com.obrinex.utils.Color::rgbaToArgb)
                .map(Color::parseColor)
                .defaultIfEmpty(Color.argb(255, 255, 255, 255))
                .map(v -> colorOfTimerLine = v)
                .onErrorResumeNext((Throwable throwable)
                        -> Observable.error(new EcoParametersParsingException("color_of_timer_line", className, throwable)))
                .subscribe(integer -> Logger.d(TAG, String.format("color_of_timer_line: %d", integer)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }

    private void backgroundColor(Observable<Map<String, Object>> observable) {
        // The default is half-transparent black, argb(127, 0, 0, 0) = 0x7F000000, which is logged
        // as 2130706432.
        observable
                .filter(v -> v.containsKey("background_color"))
                .map(v -> (String) v.get("background_color"))
                .map(com.obrinex.utils.Color::rgbaToArgb)
                .map(Color::parseColor)
                .defaultIfEmpty(Color.argb(127, 0, 0, 0))
                .map(v -> backgroundColor = v)
                .onErrorResumeNext((Throwable throwable)
                        -> Observable.error(new EcoParametersParsingException("background_color", className, throwable)))
                .subscribe(integer -> Logger.d(TAG, String.format("background_color: %d", integer)),
                        throwable -> exception = (EcoRuntimeException) throwable);
    }


    /**
     * Wrapping the string in its own observable lets flatMap carry any exception from these steps
     * into the caller's onErrorResumeNext.
     */
    private Observable<Position> parsePosition(String value) {
        return Observable.just(value)
                .map(this::checkAndGetRandomPosition)
                .map(v -> new Position(parseVerticalPosition(v), parseHorizontalPosition(v)));
    }

    /**
     * "random" picks each axis with its own coin flip. For example, nextInt returning 1 then 0
     * gives "bottom-left", which parses to vertical 12 and horizontal 9. Any other string, even an
     * unknown one, is returned as is and clears the flag.
     */
    private String checkAndGetRandomPosition(String v) {
        if (v.equals("random")) {
            isRandomPosition = true;
            Random rand = new Random();
            return (rand.nextInt(2) > 0 ? "bottom" : "top") + "-" + (rand.nextInt(2) > 0 ? "right" : "left");
        } else {
            isRandomPosition = false;
            return v;
        }
    }

    /**
     * The caller uses this only as the fallback when the position key is absent.
     */
    private String getDefaultValue() {
        isRandomPosition = true;
        return "top_left";
    }

    // Position codes: 12 = bottom, 10 = top
    private int parseVerticalPosition(String s) {
        // Only the prefix is checked, so any string not starting with "bottom" maps to top.
        return s.startsWith("bottom") ? 12 : 10;
    }

    // Position codes: 11 = right, 9 = left
    private int parseHorizontalPosition(String s) {
        // Only the suffix is checked, so a value such as "center" maps to left (9).
        return s.endsWith("right") ? 11 : 9;
    }
}
