/*
 * Copies banner settings from a stream of remote parameter maps into a BannerOptions cluster.
 * parse casts the cluster and starts seven separate pipelines, each subscribing on its own to the
 * same Observable. Each pipeline keeps only maps that contain its key, converts the value, and
 * uses a default when the stream ends with no such map. It then calls one setter, once for each
 * matching map, so the last one wins. Any failure in a pipeline, including one thrown by the
 * setter, is wrapped in EcoParametersParsingException carrying the key and this class name, then
 * passed to the base parser's setException.
 */
package com.obrinex.standardbannerbase.options.parser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;

import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.adfactory.options.parser.AdOptionsParser;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.standardbannerbase.options.BannerAdOptions;
import com.obrinex.standardbannerbase.options.BannerCrossOptions;
import com.obrinex.standardbannerbase.options.BannerDeviceOptions;
import com.obrinex.standardbannerbase.options.BannerOptions;
import com.obrinex.standardbannerbase.options.BannerViewOptions;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Парсер параметров баннера
 */

@SuppressLint("CheckResult")
public class BannerBaseOptionsParser extends AdOptionsParser {

    /**
     * Tag used by every pipeline's Logger.d call on success.
     */
    private static final String TAG = "eco-standard-base-rpparser";

    /**
     * Passed into each EcoParametersParsingException so the error names this parser.
     */
    private final String className = BannerBaseOptionsParser.class.getSimpleName();

    /**
     * The activity goes to the base parser; crossOptions later reads it back through getActivity.
     */
    public BannerBaseOptionsParser(Activity activity) {
        super(activity);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void parse(AdOptionsCluster adOptionsCluster, Observable<Map<String, Object>> remoteParameters) {
        // The cast happens outside any pipeline, so passing a different cluster type throws here
        // rather than reaching setException.
        BannerOptions bannerOptions = (BannerOptions) adOptionsCluster;
        // Each call subscribes immediately and does not depend on the others. One key's failure
        // reports its own exception and leaves the other settings free to be applied.
        backgroundColor(remoteParameters, bannerOptions);
        bannerAdsStart(remoteParameters, bannerOptions);
        bannerRefreshInterval(remoteParameters, bannerOptions);
        crossOptions(remoteParameters, bannerOptions);
        viewOptions(remoteParameters, bannerOptions);
        adOptions(remoteParameters, bannerOptions);
        deviceOptions(remoteParameters, bannerOptions);
    }

    /**
     * If no map has "device_options", an empty HashMap is used, so BannerDeviceOptions is still
     * built and set. A value that is not a Map fails the unchecked cast, and a null value is
     * rejected by RxJava's map. Both reach onErrorResumeNext and become a parsing error. The error
     * consumer only receives what that step emits.
     */
    private void deviceOptions(Observable<Map<String, Object>> remoteParameters, BannerOptions bannerOptions) {
        remoteParameters
                .filter((map) -> map.containsKey("device_options"))
                .map((map) -> (Map<String, Object>) map.get("device_options"))
                .defaultIfEmpty(new HashMap<>())
                .map((map) -> new BannerDeviceOptions(map))
                .doOnNext((param) -> bannerOptions.setBannerDeviceOptions(param))
                .onErrorResumeNext((Throwable err) -> Observable.error(new EcoParametersParsingException("device_options", className, err)))
                .subscribe((ignore) -> Logger.d(TAG, String.format("set purchase_options")),
                        (err) -> setException((EcoRuntimeException) err));
    }

    /**
     * Same flow as deviceOptions. Because defaultIfEmpty comes before construction, both the found
     * and the missing case pass through the BannerAdOptions constructor and setter.
     */
    private void adOptions(Observable<Map<String, Object>> remoteParameters, BannerOptions bannerOptions) {
        remoteParameters
                .filter((map) -> map.containsKey("ad_options"))
                .map((map) -> (Map<String, Object>) map.get("ad_options"))
                .defaultIfEmpty(new HashMap<>())
                .map((map) -> new BannerAdOptions(map))
                .doOnNext((param) -> bannerOptions.setBannerAdOptions(param))
                .onErrorResumeNext((Throwable err) -> Observable.error(new EcoParametersParsingException("ad_options", className, err)))
                .subscribe((ignore) -> Logger.d(TAG, String.format("set adoptions")),
                        (err) -> setException((EcoRuntimeException) err));
    }

    /**
     * Same flow for "view_options". A missing key still yields a BannerViewOptions built from an
     * empty map.
     */
    private void viewOptions(Observable<Map<String, Object>> remoteParameters, BannerOptions bannerOptions) {
        remoteParameters
                .filter((map) -> map.containsKey("view_options"))
                .map((map) -> (Map<String, Object>) map.get("view_options"))
                .defaultIfEmpty(new HashMap<>())
                .map((map) -> new BannerViewOptions(map))
                .doOnNext((param) -> bannerOptions.setBannerViewOptions(param))
                .onErrorResumeNext((Throwable err) -> Observable.error(new EcoParametersParsingException("view_options", className, err)))
                .subscribe((ignore) -> Logger.d(TAG, String.format("set view_options")),
                        (err) -> setException((EcoRuntimeException) err));
    }

    /**
     * Same flow, except BannerCrossOptions also receives the activity from the base parser.
     */
    private void crossOptions(Observable<Map<String, Object>> remoteParameters, BannerOptions bannerOptions) {
        remoteParameters
                .filter((map) -> map.containsKey("cross_options"))
                .map((map) -> (Map<String, Object>) map.get("cross_options"))
                .defaultIfEmpty(new HashMap<>())
                .map((map) -> new BannerCrossOptions(map, getActivity()))
                .doOnNext((param) -> bannerOptions.setBannerCrossOptions(param))
                .onErrorResumeNext((Throwable err) -> Observable.error(new EcoParametersParsingException("cross_options", className, err)))
                .subscribe((ignore) -> Logger.d(TAG, String.format("set cross_options")),
                        (err) -> setException((EcoRuntimeException) err));
    }

    /**
     * The value must already be an Integer. A Long or Double in the map fails the cast and becomes
     * a parsing error instead of being converted. Example: 30 sets 30, while a missing key sets
     * 15.
     */
    private void bannerRefreshInterval(Observable<Map<String, Object>> remoteParameters, BannerOptions bannerOptions) {
        remoteParameters
                .filter((map) -> map.containsKey("banner_refresh_interval"))
                .map((map) -> (Integer) map.get("banner_refresh_interval"))
                .defaultIfEmpty(15)
                .doOnNext((param) -> bannerOptions.setBannerRefreshInterval(param))
                .onErrorResumeNext((Throwable err) -> Observable.error(new EcoParametersParsingException("banner_refresh_interval", className, err)))
                .subscribe((param) -> Logger.d(TAG, String.format("set banner_refresh_interval: %d", param)),
                        (err) -> setException((EcoRuntimeException) err));
    }

    /**
     * Same Integer rules as bannerRefreshInterval, with a default of 60 when the key is absent.
     */
    private void bannerAdsStart(Observable<Map<String, Object>> remoteParameters, BannerOptions bannerOptions) {
        remoteParameters
                .filter((map) -> map.containsKey("banners_ads_start"))
                .map((map) -> (Integer) map.get("banners_ads_start"))
                .defaultIfEmpty(60)
                .doOnNext((param) -> bannerOptions.setBannersAdsStart(param))
                .onErrorResumeNext((Throwable err) -> Observable.error(new EcoParametersParsingException("banners_ads_start", className, err)))
                .subscribe((param) -> Logger.d(TAG, String.format("set banners_ads_start: %d", param)),
                        (err) -> setException((EcoRuntimeException) err));
    }

    /**
     * The string is passed through rgbaToArgb, then Color.parseColor. A string parseColor rejects
     * throws IllegalArgumentException, which is wrapped. The default is applied after conversion,
     * so it is an int: Color.argb(0, 0, 0, 0) equals 0, fully transparent. The log uses %d, so
     * opaque white (0xFFFFFFFF) appears as -1.
     */
    private void backgroundColor(Observable<Map<String, Object>> remoteParameters, BannerOptions bannerOptions) {
        remoteParameters
                .filter((map) -> map.containsKey("background_color"))
                .map((map) -> (String) map.get("background_color"))
                .map((color) -> com.obrinex.utils.Color.rgbaToArgb(color))
                .map((color) -> Color.parseColor(color))
                .defaultIfEmpty(Color.argb(0, 0, 0, 0))
                .doOnNext((param) -> bannerOptions.setBackgroundColor(param))
                .onErrorResumeNext((Throwable err) -> Observable.error(new EcoParametersParsingException("background_color", className, err)))
                .subscribe((param) -> Logger.d(TAG, String.format("set background_color: %d", param)),
                        (err) -> setException((EcoRuntimeException) err));
    }
}
