/*
 * Builds the settings for a progress line (a color, an on/off flag and a line width) from a
 * loosely typed parameter map. The constructor wraps the map in an Observable through
 * RxUtils.parseMapFromMap and passes it to three pipelines, one per key. Each pipeline filters for
 * its key, converts the value, uses a default when the key is absent and stores the result in a
 * field. A failure is not thrown from the pipeline; its error handler records it in the shared
 * exception field, which the constructor then checks.
 */
package com.obrinex.crosspromovideo.options;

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
public class CPVProgressOptions implements Serializable {

    private final String className = CPVProgressOptions.class.getSimpleName();

    private int color;
    private boolean isActive;
    private int widthOfProgressLine;

    /**
     * Transient, so it is not serialized. Any of the three error handlers may set it; the
     * constructor reads it once.
     */
    private transient EcoRuntimeException exception = null;
    private static final transient String TAG = "eco-cpv-timer";

    @SuppressLint("CheckResult")
    public CPVProgressOptions(Map<String, Object> map) {

        Observable<Map<String, Object>> observerParams = RxUtils.parseMapFromMap(map);

        color(observerParams);
        isActive(observerParams);
        width(observerParams);

        // Only errors already delivered when the subscribe calls returned are visible here.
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

    private void width(Observable<Map<String, Object>> observerParams) {
        observerParams
                .filter(map -> map.containsKey("width_of_progress_line"))
                .map(map -> (int) map.get("width_of_progress_line"))
                .defaultIfEmpty(1)
                .map(integer -> this.widthOfProgressLine = integer)
                .onErrorResumeNext((Throwable e) -> {
                    return Observable.error(new EcoParametersParsingException("width_of_progress_line", className, e));
                })
                .subscribe(integer -> {
                    Logger.d(TAG, String.format("width_of_progress_line: %d", integer));
                }, e -> {
                    exception = (EcoRuntimeException) e;
                });
    }

    private void isActive(Observable<Map<String, Object>> observerParams) {
        observerParams
                .filter(map -> map.containsKey("is_active"))
                .map(map -> {
                    // Accepts a Boolean or an integer flag: 1 gives true and 0 gives false. Any
                    // other type fails the int cast.
                    if (map.get("is_active") instanceof Boolean) {
                        return (Boolean) map.get("is_active");
                    } else {
                        return (int) map.get("is_active") != 0;
                    }
                })
                .defaultIfEmpty(false)
                .map(isActive -> this.isActive = isActive)
                .onErrorResumeNext((Throwable e) -> {
                    return Observable.error(new EcoParametersParsingException("is_active", className, e));
                })
                .subscribe(isActive -> {
                    Logger.d(TAG, String.format("is_active: %s", isActive));
                }, e -> {
                    exception = (EcoRuntimeException) e;
                });
    }

    private void color(Observable<Map<String, Object>> observerParams) {
        observerParams
                .filter(map -> map.containsKey("color"))
                .map(map -> (String) map.get("color"))
                .map(color -> Color.rgbaToArgb(color))
                .map(color -> android.graphics.Color.parseColor(color))
                .defaultIfEmpty(android.graphics.Color.WHITE)
                .map(integer -> this.color = integer)
                .onErrorResumeNext((Throwable e) -> {
                    return Observable.error(new EcoParametersParsingException("color", className, e));
                })
                .subscribe(color -> {
                            Logger.d(TAG, String.format("color: %d", color));
                        }
                        , e -> {
                            exception = (EcoRuntimeException) e;
                        });
    }
}
