/*
 * Turns a map of raw option values into settings for a countdown timer overlay: background colour,
 * line colour and width, number text colour, duration, indent, an active flag and a corner
 * position. The constructor wraps the map with RxUtils.parseMapFromMap and passes that one
 * observable to each private parser in turn. Each parser either stores a value from the map or a
 * default, then logs it. A parse failure is not thrown inside the chain; it is stored in the
 * shared exception field, which the constructor checks once all parsers have run.
 */
package com.obrinex.crosspromofs.options;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.Pair;
import android.widget.RelativeLayout;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.Map;
import java.util.Random;

@SuppressLint("CheckResult")
public class CPFSTimerOptions extends AdOption {

    /**
     * Passed to each EcoParametersParsingException so the error names this class next to the
     * failing key.
     */
    private final String className = CPFSTimerOptions.class.getSimpleName();
    private final static transient String TAG = "eco-cpfs-options-timer";

    private int backgroundColor;
    private int colorOfTimerLine;
    private int durationTime;
    private int indentFromEdgeOfTimerLine;
    private boolean isActive;
    /**
     * Holds RelativeLayout.ALIGN_PARENT_LEFT or ALIGN_PARENT_RIGHT, as set by
     * parseHorizontalPosition.
     */
    private int horizontalPosition;
    /**
     * Holds RelativeLayout.ALIGN_PARENT_TOP or ALIGN_PARENT_BOTTOM, as set by
     * parseVerticalPosition.
     */
    private int verticalPosition;
    private int textColorOfNumber;
    private int widthOfTimerLine;

    // Exceptions

    private transient EcoRuntimeException exception = null;

    /**
     * Every parser runs even after an earlier one fails, and each failure overwrites the exception
     * field. If several keys are bad, only the error from the last one in call order
     * (width_of_timer_line is last) is rethrown, wrapped in a RuntimeException.
     */
    @SuppressLint("CheckResult")
    public CPFSTimerOptions(final Map<String, Object> options) {
        super();

        // One observable is shared by all eight parsers, and each parser subscribes to it
        // separately.
        final Observable<Map<String, Object>> optionsObservable = RxUtils.parseMapFromMap(options);
        backgroundColor(optionsObservable);
        colorOfTimerLine(optionsObservable);
        durationTime(optionsObservable);
        indentFromEdgeOfTimerLine(optionsObservable);
        isActive(optionsObservable);
        position(optionsObservable);
        textColorOfNumber(optionsObservable);
        widthOfTimerLine(optionsObservable);

        // This check only sees errors that reached the subscribe error handlers before the parser
        // calls returned.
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

    public int getHorizontalPosition() {
        return horizontalPosition;
    }

    public int getVerticalPosition() {
        return verticalPosition;
    }

    public int getTextColorOfNumber() {
        return textColorOfNumber;
    }

    public int getWidthOfTimerLine() {
        return widthOfTimerLine;
    }

    /*
     * Private methods
     */

    private void widthOfTimerLine(final Observable<Map<String, Object>> map) {
        // A missing key empties the stream, so defaultIfEmpty gives a width of 1. The (int) cast
        // unboxes an Integer, so a Long, Double or String value throws ClassCastException, which
        // onErrorResumeNext wraps with the key name.
        map.filter(m -> m.containsKey("width_of_timer_line"))
                .map(m -> (int) m.get("width_of_timer_line"))
                .defaultIfEmpty(1)
                .map(width -> widthOfTimerLine = width)
                .onErrorResumeNext((Throwable t) -> Observable.error(new EcoParametersParsingException("width_of_timer_line", className, t)))
                .subscribe(width -> Logger.d(TAG, String.format("width_of_timer_line: %d", width)), t -> exception = (EcoRuntimeException) t);
    }

    private void textColorOfNumber(final Observable<Map<String, Object>> map) {
        // The string goes through rgbaToArgb and then Color.parseColor, which throws for text it
        // cannot parse. Because defaultIfEmpty comes after both steps, the default opaque white is
        // used as is and is never converted.
        map.filter(m -> m.containsKey("text_color_of_number"))
                .map(m -> (String) m.get("text_color_of_number"))
                .map(s -> com.obrinex.utils.Color.rgbaToArgb(s))
                .map(Color::parseColor)
                .defaultIfEmpty(Color.argb(255, 255, 255, 255))
                .map(color -> textColorOfNumber = color)
                .onErrorResumeNext((Throwable t) -> Observable.error(new EcoParametersParsingException("text_color_of_number", className, t)))
                .subscribe(color -> Logger.d(TAG, String.format("text_color_of_number: %d", color)), t -> exception = (EcoRuntimeException) t);
    }

    /**
     * The default "top_left" uses an underscore, while random produces hyphenated values. This
     * still works because the parsers only check the prefix and suffix: "top_left" gives top and
     * left. The Pair carries the vertical rule first and the horizontal rule second.
     */
    private void position(final Observable<Map<String, Object>> map) {
        map.filter(m -> m.containsKey("position"))
                .map(m -> (String) m.get("position"))
                .defaultIfEmpty("top_left")
                .flatMap(this::parsePosition)
                .doOnNext(v -> verticalPosition = v.first)
                .doOnNext(v -> horizontalPosition = v.second)
                .onErrorResumeNext((Throwable t) -> Observable.error(new EcoParametersParsingException("position", className, t)))
                .subscribe(v -> Logger.d(TAG, String.format("position: %d:%d", v.first, v.second)), t -> exception = (EcoRuntimeException) t);
    }

    /**
     * Accepts a Boolean or an integer, where any non-zero integer means true: 0 gives false and 2
     * gives true. A null value fails both the instanceof check and the int unboxing, so it throws
     * and is reported as a parsing error for is_active.
     */
    private void isActive(final Observable<Map<String, Object>> map) {
        map.filter(m -> m.containsKey("is_active"))
                .map(m -> m.get("is_active") instanceof Boolean
                        ? (boolean) m.get("is_active")
                        : (int) m.get("is_active") != 0)
                .defaultIfEmpty(true)
                .map(isActive -> this.isActive = isActive)
                .onErrorResumeNext((Throwable t) -> Observable.error(new EcoParametersParsingException("is_active", className, t)))
                .subscribe(isActive -> Logger.d(TAG, String.format("is_active: %s", isActive)), t -> exception = (EcoRuntimeException) t);
    }

    /**
     * Defaults to 0 when the key is absent; the value goes through the same Integer cast as width.
     */
    private void indentFromEdgeOfTimerLine(final Observable<Map<String, Object>> map) {
        map.filter(m -> m.containsKey("indent_from_edge_of_timer_line"))
                .map(m -> (int) m.get("indent_from_edge_of_timer_line"))
                .defaultIfEmpty(0)
                .map(indent -> indentFromEdgeOfTimerLine = indent)
                .onErrorResumeNext((Throwable t) -> Observable.error(new EcoParametersParsingException("indent_from_edge_of_timer_line", className, t)))
                .subscribe(indent -> Logger.d(TAG, String.format("indent_from_edge_of_timer_line: %d", indent)), t -> exception = (EcoRuntimeException) t);
    }

    /**
     * Defaults to 3 when the key is absent; the stored number is used without any range check.
     */
    private void durationTime(final Observable<Map<String, Object>> map) {
        map.filter(m -> m.containsKey("duration_time"))
                .map(m -> (int) m.get("duration_time"))
                .defaultIfEmpty(3)
                .map(duration -> CPFSTimerOptions.this.durationTime = duration)
                .onErrorResumeNext((Throwable t) -> Observable.error(new EcoParametersParsingException("duration_time", className, t)))
                .subscribe(duration -> Logger.d(TAG, String.format("duration_time: %d", duration)), t -> exception = (EcoRuntimeException) t);
    }

    /**
     * Same conversion chain as the number colour, with opaque white as the default.
     */
    private void colorOfTimerLine(final Observable<Map<String, Object>> map) {
        map.filter(m -> m.containsKey("color_of_timer_line"))
                .map(m -> (String) m.get("color_of_timer_line"))
                .map(c -> com.obrinex.utils.Color.rgbaToArgb(c))
                .map(Color::parseColor)
                .defaultIfEmpty(Color.argb(255, 255, 255, 255))
                .map(color -> colorOfTimerLine = color)
                .onErrorResumeNext((Throwable t) -> Observable.error(new EcoParametersParsingException("color_of_timer_line", className, t)))
                .subscribe(color -> Logger.d(TAG, String.format("color_of_timer_line: %d", color)), t -> exception = (EcoRuntimeException) t);
    }

    /**
     * Defaults to black with alpha 127 out of 255, about half transparent.
     */
    private void backgroundColor(final Observable<Map<String, Object>> map) {
        map.filter(m -> m.containsKey("background_color"))
                .map(m -> (String) m.get("background_color"))
                .map(c -> com.obrinex.utils.Color.rgbaToArgb(c))
                .map(Color::parseColor)
                .defaultIfEmpty(Color.argb(127, 0, 0, 0))
                .map(color -> CPFSTimerOptions.this.backgroundColor = color)
                .onErrorResumeNext((Throwable t) -> Observable.error(new EcoParametersParsingException("background_color", className, t)))
                .subscribe(color -> Logger.d(TAG, String.format("background_color: %d", color)), t -> exception = (EcoRuntimeException) t);
    }

    /**
     * Resolves "random" first, so the same resolved string feeds both the vertical and horizontal
     * parsers.
     */
    private Observable<Pair<Integer, Integer>> parsePosition(final String position) {
        return Observable.just(position)
                .map(this::checkAndGetRandomPosition)
                .map(p -> Pair.create(parseVerticalPosition(p), parseHorizontalPosition(p)));
    }

    /**
     * Two independent coin flips on a new Random, so each of the four corners comes up about a
     * quarter of the time; for example, 1 then 0 gives "bottom-left".
     */
    private String checkAndGetRandomPosition(final String position) {
        if (!position.equals("random")) {
            return position;
        }
        final Random rnd = new Random();
        String result = rnd.nextInt(2) > 0 ? "bottom" : "top";
        result += "-";
        result += rnd.nextInt(2) > 0 ? "right" : "left";
        return result;
    }

    /**
     * Any string not starting with "bottom", such as "center" or an empty string, falls back to
     * top.
     */
    private int parseVerticalPosition(final String position) {
        return position.startsWith("bottom")
                ? RelativeLayout.ALIGN_PARENT_BOTTOM
                : RelativeLayout.ALIGN_PARENT_TOP;
    }

    /**
     * Any string not ending with "right" falls back to left, so "bottom" alone gives bottom-left.
     */
    private int parseHorizontalPosition(final String position) {
        return position.endsWith("right")
                ? RelativeLayout.ALIGN_PARENT_RIGHT
                : RelativeLayout.ALIGN_PARENT_LEFT;
    }
}
