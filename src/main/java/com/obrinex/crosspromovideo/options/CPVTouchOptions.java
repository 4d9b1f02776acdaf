/*
 * Reads the required "market_url" entry from a result map through an RxJava chain run inside the
 * constructor, keeping the URL and turning any parsing failure into a RuntimeException. The
 * chain's subscriber records a failure in the exception field, and the constructor checks that
 * field right after. So only failures delivered before marketUrl() returns are caught. A missing
 * key, a non-String value or a null value all end as an EcoParametersParsingException naming
 * "market_url".
 */
package com.obrinex.crosspromovideo.options;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.Map;

@SuppressLint("CheckResult") // observer never unsubscribe
public class CPVTouchOptions implements Serializable {
    private static final transient String TAG = "eco-cpv-touch";

    private final String className = CPVTouchOptions.class.getSimpleName();

    private String marketUrl;
    // Transient attrib for not serializing
    private transient EcoRuntimeException exception = null;

    @SuppressLint("CheckResult")
    public CPVTouchOptions(Map<String, Object> resultMap) {
        marketUrl(RxUtils.parseMapFromMap(resultMap));

        if (exception != null) {
            // just throwing any exception occurred
            throw new RuntimeException(exception);
        }
    }

    public String getMarketUrl() {
        // Never returns null: an unset URL reads as "".
        return marketUrl != null ? marketUrl : "";
    }

    /***
     * Required options
     */

    private void marketUrl(Observable<Map<String, Object>> mapSingle) {
        // A missing key is dropped by filter, leaving the stream empty so switchIfEmpty raises the
        // error. A null value makes RxJava's map throw a NullPointerException, and a non-String
        // value throws a ClassCastException. onErrorResumeNext wraps both in an
        // EcoParametersParsingException.
        mapSingle
                .filter(map -> map.containsKey("market_url"))
                .map(map -> (String) map.get("market_url"))
                .map(url -> this.marketUrl = url)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("market_url", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("market_url", className)))
                .subscribe(c -> Logger.d(TAG, String.format("market_url: %s", c)), e -> this.exception = (EcoRuntimeException) e);
    }
}
