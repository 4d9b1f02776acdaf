/*
 * Reads progress-line settings (color, active flag and line width) from a map and keeps them as
 * serializable values. The constructor wraps the map in one observable through RxUtils, and three
 * private parsers each subscribe to it in turn. Each parser writes its own field, or a default
 * when its key is absent. Each parser records a failure in a shared exception field, which the
 * constructor rethrows at the end.
 */
package com.obrinex.crosspromonative.options;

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
public class NativeProgressOptions implements Serializable {

    private final String className = NativeProgressOptions.class.getSimpleName();
    private static final transient String TAG = "eco-cpv-timer";

    /**
     * Each parser's error handler overwrites this field, so if several keys fail, only the last
     * failure in call order is kept. It is transient and so not serialized.
     */
    private transient EcoRuntimeException exception = null;

    private int color;
    private boolean isActive;
    private int widthOfProgressLine;

    @SuppressLint("CheckResult")
    public NativeProgressOptions(Map<String, Object> map) {

        Observable<Map<String, Object>> observable = RxUtils.parseMapFromMap(map);

        color(observable);

        isActive(observable);

        width(observable);

        // This check sees only errors that were delivered before the subscribe calls returned.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
    }

    public int getColor() {
        return color;
    }

    public boolean isActive() {
        return isActive;
    }

    public int getWidthOfProgressLine() {
        return widthOfProgressLine;
    }

    /**
     * A missing key gives 1. The value must be a boxed Integer, so a Long or a Double fails the
     * cast and is rethrown as EcoParametersParsingException.
     */
    private void width(Observable<Map<String, Object>> observable) {
        observable.filter(e -> e.containsKey("width_of_progress_line"))
                .map(e -> (int)e.get("width_of_progress_line"))
                .defaultIfEmpty(1)
                .map(i -> widthOfProgressLine = i)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("width_of_progress_line", className, throwable)))
                .subscribe(i -> {
                    Logger.d(TAG, String.format("width_of_progress_line: %d", i));
                }, error -> {
                    exception = (EcoRuntimeException) error;
                });
    }

    /**
     * A Boolean is used as is, and any other value is cast to int, so 0 gives false and 2 gives
     * true. A String fails the cast, and a missing key gives false.
     */
    private void isActive(Observable<Map<String, Object>> observable) {
        observable.filter(e -> e.containsKey("is_active"))
                .map(e -> e.get("is_active") instanceof Boolean ? (boolean)e.get("is_active") : ((int)e.get("is_active")) != 0)
                .defaultIfEmpty(false)
                .map(a -> isActive = a)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("is_active", className, throwable)))
                .subscribe(a -> {
                    Logger.d(TAG, String.format("is_active: %s", a));
                }, error -> {
                    exception = (EcoRuntimeException) error;
                });
    }

    /**
     * A missing key gives -1. A value that is not a String, or a string that parseColor rejects,
     * ends in the error handler.
     */
    private void color(Observable<Map<String, Object>> observable) {
        observable.filter(e -> e.containsKey("color"))
                .map(e -> (String)e.get("color"))
                .map(c -> Color.rgbaToArgb(c))
                .map(c -> android.graphics.Color.parseColor(c))
                .defaultIfEmpty(-1)
                .map(c -> color = c)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("color", className, throwable)))
                .subscribe(c -> {
                    Logger.d(TAG, String.format("color: %d", c));
                }, error -> {
                    exception = (EcoRuntimeException) error;
                });
    }
}
