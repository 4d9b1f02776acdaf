/*
 * Fills a NativeOptionsCluster from a stream of parameter maps. parse runs one separate RxJava
 * pipeline per top-level key, and each pipeline subscribes to the same parameters Observable on
 * its own. Each pipeline keeps the maps that contain its key, casts the nested value, and
 * substitutes a default if the source completes with no such map. It then builds the options
 * object and stores it through the cluster's setter. A failure in any step is wrapped in an
 * EcoParametersParsingException naming the key and handed to the inherited setException, so one
 * bad key does not stop the later keys.
 */
package com.obrinex.crosspromonative.options.parser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;

import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.adfactory.options.parser.AdOptionsParser;
import com.obrinex.crosspromonative.options.NativeAdOptions;
import com.obrinex.crosspromonative.options.NativeCrossOptions;
import com.obrinex.crosspromonative.options.NativeDeviceOptions;
import com.obrinex.crosspromonative.options.NativeOptionsCluster;
import com.obrinex.crosspromonative.options.NativePreferenceExtras;
import com.obrinex.crosspromonative.options.NativeProgressOptions;
import com.obrinex.crosspromonative.options.NativePurchaseExtras;
import com.obrinex.crosspromonative.options.NativePurchaseOptions;
import com.obrinex.crosspromonative.options.NativeTimerOptions;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Every subscribe call below discards the returned Disposable, which is what lint's CheckResult
 * warning would flag.
 */
@SuppressLint("CheckResult")
public class NativeOptionsParser extends AdOptionsParser {

    /**
     * Log tag for the debug line written after each key is stored successfully.
     */
    private static final String TAG = "eco-native-options-parser";

    /**
     * Passed into every EcoParametersParsingException so the reported error identifies this parser
     * as well as the key.
     */
    private final String className = NativeOptionsParser.class.getSimpleName();

    public NativeOptionsParser(Activity context) {
        super(context);
    }

    /**
     * The calls run in a fixed order, but none reads another's result. Each pipeline's error goes
     * to its own error consumer rather than being thrown, so the remaining calls still run after a
     * failure. If parameters is cold, its source is re-run for each of the nine subscriptions.
     */
    @Override
    protected void parse(AdOptionsCluster options, Observable<Map<String, Object>> parameters) {

        // Unchecked downcast: a cluster of another type throws ClassCastException here, before any
        // pipeline is built and outside the setException path.
        NativeOptionsCluster optionsCluster = (NativeOptionsCluster) options;

        backgroundColor(optionsCluster, parameters);
        crossOptions(optionsCluster, parameters);
        adOptions(optionsCluster, parameters);
        timerOptions(optionsCluster, parameters);
        progressOptions(optionsCluster, parameters);
        deviceOptions(optionsCluster, parameters);
        purchaseOptions(optionsCluster, parameters);
        purchaseExtra(optionsCluster, parameters);
        preferenceExtra(optionsCluster, parameters);
    }

    /**
     * With {"ad_options": {...}}, the inner map becomes a NativeAdOptions. If the source completes
     * without that key, NativeAdOptions receives an empty HashMap instead. If the source emits
     * several maps with the key, the setter runs once per map and the last one wins.
     */
    private void adOptions(NativeOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(params -> params.containsKey("ad_options"))
                .map(params -> (Map<String, Object>) params.get("ad_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(NativeAdOptions::new)
                .doOnNext(options::setNativeAdOptions)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("ad_options", className, e)))
                .subscribe(direction -> Logger.d(TAG, String.format("set adoptions")),
                        error -> setException(((EcoRuntimeException) error)));
    }

    /**
     * The cast to Map is unchecked, so a non-map value under "cross_options" fails only when the
     * map step runs. That ClassCastException then surfaces as a parsing exception for
     * "cross_options".
     */
    private void crossOptions(NativeOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(params -> params.containsKey("cross_options"))
                .map(params -> (Map<String, Object>) params.get("cross_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(NativeCrossOptions::new)
                .doOnNext(options::setNativeCrossOptions)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("cross_options", className, e)))
                .subscribe(direction -> Logger.d(TAG, String.format("set cross_options")),
                        error -> setException(((EcoRuntimeException) error)));
    }

    /**
     * A key that is present with a null value makes the RxJava 2 map step fail with a
     * NullPointerException, because mappers may not return null. That failure is reported for
     * "timer_options" like any other error.
     */
    private void timerOptions(NativeOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(params -> params.containsKey("timer_options"))
                .map(params -> (Map<String, Object>) params.get("timer_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(NativeTimerOptions::new)
                .doOnNext(options::setTimerOptions)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("timer_options", className, e)))
                .subscribe(direction -> Logger.d(TAG, String.format("set timer_options")),
                        error -> setException(((EcoRuntimeException) error)));
    }

    /**
     * The default empty map is inserted before construction, so NativeProgressOptions is always
     * built from a map and never from a missing value.
     */
    private void progressOptions(NativeOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(params -> params.containsKey("progress_options"))
                .map(params -> (Map<String, Object>) params.get("progress_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(NativeProgressOptions::new)
                .doOnNext(options::setProgressOptions)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("progress_options", className, e)))
                .subscribe(direction -> Logger.d(TAG, String.format("set progress_options")),
                        error -> setException(((EcoRuntimeException) error)));
    }

    /**
     * Reads "background_color" as an RGBA string, reorders it to ARGB with
     * com.obrinex.utils.Color.rgbaToArgb, and parses it with android.graphics.Color.parseColor. When
     * the key is absent, the default is fully transparent black (argb 0,0,0,0). A non-string value
     * fails the cast, and parseColor throws on a malformed string. Either way the failure is
     * reported as a parsing exception for this key.
     */
    private void backgroundColor(NativeOptionsCluster options, Observable<Map<String, Object>> parameters) {
        // The default is emitted after the conversion steps, so it is never passed through
        // rgbaToArgb or parseColor. Color.argb(0, 0, 0, 0) is the int 0, which logs as "set
        // background_color: 0". parseColor accepts only "#RRGGBB" or "#AARRGGBB" or a color name,
        // so rgbaToArgb must return one of those forms.
        parameters
                .filter(params -> params.containsKey("background_color"))
                .map(params -> (String) params.get("background_color"))
                .map(rgba -> com.obrinex.utils.Color.rgbaToArgb(rgba))
                .map(argb -> Color.parseColor(argb))
                .defaultIfEmpty(Color.argb(00, 00, 00, 00))
                .doOnNext(options::setBackgroundColor)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("background_color", className, e)))
                .subscribe(color -> Logger.d(TAG, String.format("set background_color: %d", color)),
                        error -> setException(((EcoRuntimeException) error)));
    }

    /**
     * Same shape as the other map-valued keys. Only the key "device_options", the
     * NativeDeviceOptions constructor and setDeviceOptions differ.
     */
    private void deviceOptions(NativeOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(params -> params.containsKey("device_options"))
                .map(params -> (Map<String, Object>) params.get("device_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(NativeDeviceOptions::new)
                .doOnNext(options::setDeviceOptions)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("device_options", className, e)))
                .subscribe(direction -> Logger.d(TAG, String.format("set device_options")),
                        error -> setException(((EcoRuntimeException) error)));
    }

    /**
     * The onErrorResumeNext step replaces any upstream error with one
     * EcoParametersParsingException for "purchase_options". This is why the error consumer can
     * treat every error it receives as an EcoRuntimeException.
     */
    private void purchaseOptions(NativeOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(params -> params.containsKey("purchase_options"))
                .map(params -> (Map<String, Object>) params.get("purchase_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(NativePurchaseOptions::new)
                .doOnNext(options::setPurchaseOptions)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("purchase_options", className, e)))
                .subscribe(direction -> Logger.d(TAG, String.format("set purchase_options")),
                        error -> setException(((EcoRuntimeException) error)));
    }

    /**
     * The key read is "purchase_extra_options", not "purchase_extras". The built
     * NativePurchaseExtras is stored through setPurchaseExtras.
     */
    private void purchaseExtra(NativeOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(params -> params.containsKey("purchase_extra_options"))
                .map(params -> (Map<String, Object>) params.get("purchase_extra_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(NativePurchaseExtras::new)
                .doOnNext(options::setPurchaseExtras)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("purchase_extra_options", className, e)))
                .subscribe(direction -> Logger.d(TAG, String.format("set purchase_extra_options")),
                        error -> setException(((EcoRuntimeException) error)));
    }

    /**
     * Runs last in parse. An error here is delivered to setException after any errors the earlier
     * keys reported.
     */
    private void preferenceExtra(NativeOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(params -> params.containsKey("preference_extra_options"))
                .map(params -> (Map<String, Object>) params.get("preference_extra_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(NativePreferenceExtras::new)
                .doOnNext(options::setPreferenceExtras)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("preference_extra_options", className, e)))
                .subscribe(direction -> Logger.d(TAG, String.format("set preference_extra_options")),
                        error -> setException(((EcoRuntimeException) error)));
    }
}
