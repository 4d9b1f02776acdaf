/*
 * Reads the banner's screen position from a parameter map and resolves the value "random" to a
 * random corner. A single pipeline filters for the position key, defaults to "bottom-center",
 * resolves random, stores the string and logs it. A failure is wrapped in a parsing exception
 * naming the key and rethrown by the constructor after the pipeline has run.
 */
package com.obrinex.standardbannerbase.options;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Map;
import java.util.Random;

@SuppressLint("CheckResult")
public final class BannerViewOptions extends AdOption {

    private static final transient String TAG = "eco-banner-options-view";

    private final String className = BannerViewOptions.class.getSimpleName();

    private String position;
    private int verticalPosition;
    private int horizontalPosition;

    private transient EcoRuntimeException exception = null;

    public BannerViewOptions(Map<String, Object> m) {
        Observable<Map<String, Object>> observableMap = RxUtils.parseMapFromMap(m);

        position(observableMap);

        if (exception != null) {
            throw new RuntimeException(exception);
        }
    }

    private void position(Observable<Map<String, Object>> observable) {
        // The default passes through parsePosition like a supplied value but stays
        // "bottom-center", because only "random" is rewritten; a null or non-String value fails
        // earlier and is reported as a position error.
        observable
                .filter(this::hasPositionKey)
                .map(this::getPositionValue)
                .defaultIfEmpty("bottom-center")
                .flatMap(this::parsePositionOf)
                .doOnNext(this::storePosition)
                .onErrorResumeNext(this::positionError)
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

    private ObservableSource<String> positionError(Throwable t) throws Exception {
        return Observable.error(new EcoParametersParsingException(
                "position", className, t));
    }

    private void logPosition(String s) throws Exception {
        Logger.d(TAG, String.format("position: %s", s));
    }

    private void setPositionException(Throwable t) throws Exception {
        exception = (EcoRuntimeException) t;
    }

    public String getPosition() {
        return position;
    }

    private Observable<String> parsePosition(String originalPosition) {
        return Observable.just(originalPosition)
                .map(s -> resolveRandomPosition(this, s));
    }

    private static String resolveRandomPosition(BannerViewOptions options, String s) throws Exception {
        return options.checkAndGetRandomPosition(s); // check if current pos is "random", select rand pos.
    }

    /**
     * Random selection never yields a center position: nextInt(2) gives 0 or 1, and 1 chooses
     * bottom and right, so the four corners are equally likely; draws 0 then 1 give "top-right".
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
}
