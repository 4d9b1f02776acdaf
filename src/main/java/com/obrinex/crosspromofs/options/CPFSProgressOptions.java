/*
 * Builds progress-line display options from a raw parameter map: the constructor wraps the map in
 * an Observable and passes it to three parsers, for color, active flag and width. Each parser
 * writes its field as a side effect and logs the parsed value, and a missing key gives a default.
 * A parsing failure is wrapped with its key and stored in a shared field, which the constructor
 * checks after all three parsers have subscribed.
 */
package com.obrinex.crosspromofs.options;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Color;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.Map;

@SuppressLint("CheckResult")
public class CPFSProgressOptions implements Serializable {
    private static final transient String TAG = "eco-cpv-timer";

    /**
     * Passed with the key name into every EcoParametersParsingException so the error names this
     * class.
     */
    private final String className = CPFSProgressOptions.class.getSimpleName();

    // Transient fields
    private transient EcoRuntimeException exception = null;

    private int color;
    private boolean isActive;
    private int widthOfProgressLine;

    @SuppressLint("CheckResult")
    public CPFSProgressOptions(Map<String, Object> map) {
        // The same stream is subscribed to separately by each parser below.
        Observable<Map<String, Object>> observable = RxUtils.parseMapFromMap(map);

        color(observable);
        isActive(observable);

        width(observable);

        // Each failing parser overwrites the field, so only the most recently recorded failure is
        // rethrown.
        if (exception != null)
            throw new RuntimeException(exception);
    }

    //region Getters
    public int getColor() {
        return this.color;
    }

    public boolean isActive() {
        return this.isActive;
    }

    public int getWidthOfProgressLine() {
        return this.widthOfProgressLine;
    }
    //endregion

    //region parsing
    private void width(Observable<Map<String, Object>> observable) {
        // A missing key gives width 1; a value that is not an Integer, or is null, fails the cast
        // and becomes a parsing exception.
        observable.filter(map -> map.containsKey("width_of_progress_line"))
                .map(map -> (int) map.get("width_of_progress_line"))
                .defaultIfEmpty(1)
                .map(parsed -> widthOfProgressLine = parsed)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("width_of_progress_line", className, e)))
                .subscribe(parsed -> Logger.d(TAG, String.format("width_of_progress_line: %d", parsed)),
                        throwable -> exception = ((EcoRuntimeException) throwable));
    }

    private void isActive(Observable<Map<String, Object>> observable) {
        // Accepts either a Boolean or an integer, so 0 gives false and 2 gives true; a missing key
        // gives false.
        observable.filter(map -> map.containsKey("is_active"))
                .map(map -> map.get("is_active") instanceof Boolean ? (boolean) map.get("is_active") : ((int) map.get("is_active")) != 0)
                .defaultIfEmpty(false)
                .map(parsed -> isActive = parsed)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("is_active", className, e)))
                .subscribe(parsed -> Logger.d(TAG, String.format("is_active: %s", parsed)),
                        throwable -> exception = ((EcoRuntimeException) throwable));
    }

    private void color(Observable<Map<String, Object>> observable) {
        // The color string is reordered by rgbaToArgb before Android parses it; a missing key
        // gives -1, which is opaque white (0xFFFFFFFF).
        observable.filter(map -> map.containsKey("color"))
                .map(map -> (String) map.get("color"))
                .map(Color::rgbaToArgb)
                .map(android.graphics.Color::parseColor)
                .defaultIfEmpty(-1)
                .map(parsed -> color = parsed)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("color", className, e)))
                .subscribe(parsed -> Logger.d(TAG, String.format("color: %d", parsed)),
                        throwable -> exception = ((EcoRuntimeException) throwable));
    }
    //endregion
}
