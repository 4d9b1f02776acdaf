/*
 * Copies sections of a parameter map, delivered through an RxJava Observable, into a
 * CPFSOptionsCluster. parse calls one helper per section, and each helper makes its own
 * subscription to the same parameters observable, so the upstream is subscribed once per helper.
 * Each chain looks up one key, casts its value, supplies a default if no emitted map has that key,
 * stores the result on the cluster through a setter, and logs it. Any failure in a chain is
 * wrapped in an EcoParametersParsingException that names the key and this class, then passed to
 * the inherited setException.
 */
package com.obrinex.crosspromofs.options.parser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;

import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.adfactory.options.parser.AdOptionsParser;
import com.obrinex.crosspromofs.options.CPFSAdOptions;
import com.obrinex.crosspromofs.options.CPFSCrossOptions;
import com.obrinex.crosspromofs.options.CPFSDeviceOptions;
import com.obrinex.crosspromofs.options.CPFSOfferOptions;
import com.obrinex.crosspromofs.options.CPFSOptionsCluster;
import com.obrinex.crosspromofs.options.CPFSPreferenceExtras;
import com.obrinex.crosspromofs.options.CPFSProgressOptions;
import com.obrinex.crosspromofs.options.CPFSPurchaseExtras;
import com.obrinex.crosspromofs.options.CPFSPurchaseOptions;
import com.obrinex.crosspromofs.options.CPFSTimerOptions;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Lint's CheckResult warning is suppressed because no helper keeps the Disposable that subscribe
 * returns, so these subscriptions cannot be cancelled from here.
 */
@SuppressLint("CheckResult")
public class CPFSOptionsParser extends AdOptionsParser {
    /**
     * This tag is shared by the debug log line that every helper writes after a successful set.
     */
    private static final String TAG = "eco-cpv-rpparser";
    /**
     * This simple class name is passed to each EcoParametersParsingException so the error names
     * the parser it came from.
     */
    private final String className = CPFSOptionsParser.class.getSimpleName();

    /**
     * The activity is handed to the base class, and crossOptions later reads it back through
     * getActivity().
     */
    public CPFSOptionsParser(Activity activity) {
        super(activity);
    }

    /**
     * The helpers run in a fixed order, but each has its own subscription, so an error in one
     * section's chain ends only that chain and the later helpers still subscribe.
     */
    @Override
    protected void parse(AdOptionsCluster options, Observable<Map<String, Object>> parameters) {
        // Throws ClassCastException if the caller passes any other AdOptionsCluster type, so this
        // parser must be paired with a CPFSOptionsCluster.
        CPFSOptionsCluster cpfsOptions = (CPFSOptionsCluster) options;
        // background color
        backgroundColor(cpfsOptions, parameters);
        // orientation
        orientation(cpfsOptions, parameters);
        // Only the cross options section also needs the activity.
        crossOptions(cpfsOptions, parameters);
        timerOptions(cpfsOptions, parameters);
        progressOptions(cpfsOptions, parameters);
        offerOptions(cpfsOptions, parameters);
        adOptions(cpfsOptions, parameters);
        deviceOptions(cpfsOptions, parameters);
        purchaseOptions(cpfsOptions, parameters);
        purchaseExtra(cpfsOptions, parameters);
        preferenceExtra(cpfsOptions, parameters);
    }

    /**
     * Sets the preference extras. For example, {"preference_extra_options": {...}} yields
     * CPFSPreferenceExtras built from the inner map, while a map without the key yields one built
     * from an empty HashMap. That fallback map is created once, when the chain is assembled. A
     * non-map value fails the cast, and a null value fails RxJava's null check in map; both become
     * the wrapped parsing exception.
     */
    private void preferenceExtra(CPFSOptionsCluster options, Observable<Map<String, Object>> parameters) {
        // onErrorResumeNext sits after the cast, the constructor and the setter, so a failure in
        // any of them reaches the error consumer as an EcoParametersParsingException carrying the
        // original cause.
        parameters
                .filter(map -> map.containsKey("preference_extra_options"))
                .map(map -> (Map<String, Object>) map.get("preference_extra_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(o -> new CPFSPreferenceExtras(o))
                .doOnNext(preferenceExtras -> options.setCpfsPreferenceExtras(preferenceExtras))
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("preference_extra_options", className, e)))
                .subscribe(preferenceExtrasOptions -> Logger.d(TAG, String.format("set preference_extra_options")),
                        e -> setException((EcoRuntimeException) e));
    }

    /**
     * Follows the same filter, cast, default and set steps for "purchase_extra_options", storing a
     * CPFSPurchaseExtras.
     */
    private void purchaseExtra(CPFSOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(map -> map.containsKey("purchase_extra_options"))
                .map(map -> (Map<String, Object>) map.get("purchase_extra_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(o -> new CPFSPurchaseExtras(o))
                .doOnNext(purchaseExtraOptions -> options.setCpfsPurchaseExtras(purchaseExtraOptions))
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("purchase_extra_options", className, e)))
                .subscribe(purchaseExtraOptions -> Logger.d(TAG, String.format("set purchase_extra_options")),
                        e -> setException((EcoRuntimeException) e));
    }

    /**
     * The "purchase_options" section, with an empty-map CPFSPurchaseOptions as the default when
     * the key is absent.
     */
    private void purchaseOptions(CPFSOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(map -> map.containsKey("purchase_options"))
                .map(map -> (Map<String, Object>) map.get("purchase_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(o -> new CPFSPurchaseOptions(o))
                .doOnNext(purchaseOptions -> options.setCpfsPurchaseOptions(purchaseOptions))
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("purchase_options", className, e)))
                .subscribe(purchaseOptions -> Logger.d(TAG, String.format("set purchase_options")),
                        e -> setException((EcoRuntimeException) e));
    }

    /**
     * The "device_options" section, stored through setCpfsDeviceOptions.
     */
    private void deviceOptions(CPFSOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(map -> map.containsKey("device_options"))
                .map(map -> (Map<String, Object>) map.get("device_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(o -> new CPFSDeviceOptions(o))
                .doOnNext(deviceOptions -> options.setCpfsDeviceOptions(deviceOptions))
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("device_options", className, e)))
                .subscribe(deviceOptions -> Logger.d(TAG, String.format("set device_options")),
                        e -> setException((EcoRuntimeException) e));
    }

    /**
     * The "ad_options" section; the success log here reads "set adoptions" rather than repeating
     * the key.
     */
    private void adOptions(CPFSOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(map -> map.containsKey("ad_options"))
                .map(map -> (Map<String, Object>) map.get("ad_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(o -> new CPFSAdOptions(o))
                .doOnNext(adOptions -> options.setCpfsAdOptions(adOptions))
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("ad_options", className, e)))
                .subscribe(adOptions -> Logger.d(TAG, String.format("set adoptions")),
                        e -> setException((EcoRuntimeException) e));
    }

    /**
     * The "offer_options" section, built into CPFSOfferOptions.
     */
    private void offerOptions(CPFSOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(map -> map.containsKey("offer_options"))
                .map(map -> (Map<String, Object>) map.get("offer_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(o -> new CPFSOfferOptions(o))
                .doOnNext(offerOptions -> options.setCpfsOfferOptions(offerOptions))
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("offer_options", className, e)))
                .subscribe(offerOptions -> Logger.d(TAG, String.format("set offer_options")),
                        e -> setException((EcoRuntimeException) e));
    }


    /**
     * The "timer_options" section, built into CPFSTimerOptions.
     */
    private void timerOptions(CPFSOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(map -> map.containsKey("timer_options"))
                .map(map -> (Map<String, Object>) map.get("timer_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(o -> new CPFSTimerOptions(o))
                .doOnNext(timerOptions -> options.setCpfsTimerOptions(timerOptions))
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("timer_options", className, e)))
                .subscribe(timerOptions -> Logger.d(TAG, String.format("set timer_options")),
                        e -> setException((EcoRuntimeException) e));
    }

    /**
     * The "progress_options" section, built into CPFSProgressOptions.
     */
    private void progressOptions(CPFSOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(map -> map.containsKey("progress_options"))
                .map(map -> (Map<String, Object>) map.get("progress_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(o -> new CPFSProgressOptions(o))
                .doOnNext(progressOptions -> options.setCpfsProgressOptions(progressOptions))
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("progress_options", className, e)))
                .subscribe(progressOptions -> Logger.d(TAG, String.format("set progress_options")),
                        e -> setException((EcoRuntimeException) e));
    }

    /**
     * Unlike the other map sections, CPFSCrossOptions is built with both the inner map and the
     * activity from the base class, even when the fallback empty map is used.
     */
    private void crossOptions(CPFSOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(map -> map.containsKey("cross_options"))
                .map(map -> (Map<String, Object>) map.get("cross_options"))
                .defaultIfEmpty(new HashMap<>())
                .map(o -> new CPFSCrossOptions(o, getActivity()))
                .doOnNext(crossOptions -> options.setCpfsCrossOptions(crossOptions))
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("cross_options", className, e)))
                .subscribe(crossOptions -> Logger.d(TAG, String.format("set cross_options")),
                        e -> setException((EcoRuntimeException) e));
    }

    /**
     * The value is cast straight to String, so a number or map under "orientation" raises
     * ClassCastException and is reported with the message "orientation parse error" rather than
     * the bare key. With no key present, the string "undefined" is stored.
     */
    private void orientation(CPFSOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(map -> map.containsKey("orientation"))
                .map(map -> (String) map.get("orientation"))
                .defaultIfEmpty("undefined")
                .doOnNext(orientation -> options.setOrientation(orientation))
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("orientation parse error", className, e)))
                .subscribe(orientation -> Logger.d(TAG, String.format("set orientation: %s", orientation)),
                        e -> setException((EcoRuntimeException) e));
    }

    /**
     * The colour string is first passed through rgbaToArgb, then through Color.parseColor, which
     * accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException otherwise;
     * that exception is wrapped like any other. The default is added after both conversions, so it
     * is an int: argb(0, 0, 0, 0) is 0, a fully transparent colour. The log prints the colour as a
     * signed int, so opaque white (0xFFFFFFFF) appears as -1.
     */
    private void backgroundColor(CPFSOptionsCluster options, Observable<Map<String, Object>> parameters) {
        parameters
                .filter(map -> map.containsKey("background_color"))
                .map(map -> (String) map.get("background_color"))
                .map(value -> com.obrinex.utils.Color.rgbaToArgb(value))
                .map(value -> android.graphics.Color.parseColor(value))
                .defaultIfEmpty(android.graphics.Color.argb(0, 0, 0, 0))
                .doOnNext(bgColor -> options.setBackgroundColor(bgColor))
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("background_color", className, e)))
                .subscribe(bgColor -> Logger.d(TAG, String.format("set background_color: %d", bgColor)),
                        e -> setException((EcoRuntimeException) e));
    }
}
