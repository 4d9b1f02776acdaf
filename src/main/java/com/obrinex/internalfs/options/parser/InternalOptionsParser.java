/*
 * Reads the "ad_options" entry of a remote config map into an InternalAdOptions and stores it on
 * the options cluster. parse casts the cluster and hands the stream to adOptions, which subscribes
 * at once. Any failure in the chain is wrapped as a parsing error that names the section and this
 * class, and is then handed to the inherited setException.
 */
package com.obrinex.internalfs.options.parser;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.adfactory.options.parser.AdOptionsParser;
import com.obrinex.internalfs.options.InternalAdOptions;
import com.obrinex.internalfs.options.InternalOptionsCluster;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 *     Parses internal advertisement options from the remote config
 * </p>
 */
@SuppressLint("CheckResult")
public class InternalOptionsParser extends AdOptionsParser {

    private static final String TAG = "eco-internal-parser";
    /**
     * Passed as the source of the wrapped parsing exception.
     */
    private final String className = InternalOptionsParser.class.getSimpleName();

    public InternalOptionsParser(Activity parent) {
        super(parent);
    }

    @Override
    protected void parse(AdOptionsCluster options, Observable<Map<String, Object>> remoteConfig) {
        // A cluster that is not an InternalOptionsCluster throws ClassCastException here, before
        // anything subscribes.
        adOptions((InternalOptionsCluster) options, remoteConfig);
    }

    /**
     * Reads the "ad_options" section into the cluster; a missing section gives default options.
     */
    private void adOptions(InternalOptionsCluster options, Observable<Map<String, Object>> remoteConfig) {
        // Maps without the key are skipped. Only when no map passes does defaultIfEmpty supply an
        // empty HashMap, so options are still built. A value that is not a Map fails the cast and
        // ends up in the error path.
        remoteConfig
                .filter(map -> map.containsKey("ad_options"))
                .map(map -> map.get("ad_options"))
                .cast(Map.class)
                .defaultIfEmpty(new HashMap<>())
                .map(InternalAdOptions::new)
                .doOnNext(options::setInternalAdOptions)
                .onErrorResumeNext((Throwable err) -> Observable.error(new EcoParametersParsingException("ad_options", className, err)))
                .subscribe(res -> Logger.d(TAG, String.format("set adoptions")), e -> setException((EcoRuntimeException) e));
    }
}
