/*
 * Reads the required "offer_path" string from an options map, and construction fails when the
 * entry is absent or unreadable. The constructor subscribes once to the stream built by
 * RxUtils.parseMapFromMap, and offerPath stores the value as a side effect. Any error goes into
 * the exception field, which the constructor rethrows inside a RuntimeException.
 */
package com.obrinex.crosspromofs.options;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.Map;

@SuppressLint("CheckResult")
public class CPFSOfferOptions extends AdOption {

    private   static final transient String TAG       = "eco-cpfs-options-video";
    private         final           String className = CPFSOfferOptions.class.getSimpleName();
    private transient       EcoRuntimeException exception = null;

    private String offerPath;

    @SuppressLint("CheckResult")
    public CPFSOfferOptions(Map<String, Object> options) {
        Observable<Map<String, Object>> mapStream = RxUtils.parseMapFromMap(options);

        offerPath(mapStream);

        if (exception != null)
            throw new RuntimeException(exception);
    }

    public String getOfferPath() {
        return offerPath;
    }

    /**
     * There is no default here. An empty stream reaches switchIfEmpty and errors with an
     * EcoParametersParsingException that has no cause. Cast or null failures are wrapped together
     * with their cause by onErrorResumeNext first. For example, {"offer_path": "a/b"} sets
     * offerPath to "a/b".
     */
    private void offerPath(Observable<Map<String, Object>> mapStream) {
        mapStream.filter(map -> map.containsKey("offer_path"))
                 .map(map -> ((String) map.get("offer_path"))).map(offerPath -> this.offerPath = offerPath)
                 .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("offer_path", className, e)))
                 .switchIfEmpty(Observable.error(new EcoParametersParsingException("offer_path", className)))
                 .subscribe(
                         s -> Logger.d(TAG, String.format("offer_path: %s", s)),
                         e -> exception = (EcoRuntimeException) e
                 );
    }
}
