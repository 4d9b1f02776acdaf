/*
 * Fills a cross-promo video options cluster from a stream of parameter maps. parse casts the
 * cluster and then runs twelve independent reactive chains over the same observable, one per
 * top-level key. Each chain reads its key, turns the value into an options object or a plain
 * value, stores it through a cluster setter and logs it. Two keys, touch_options and
 * video_options, end in an error when absent, while the others fall back to a default. Reading and
 * conversion failures are wrapped in an EcoParametersParsingException that names the key and this
 * class, then handed to setException inherited from AdOptionsParser.
 */
package com.obrinex.crosspromovideo.options.parser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;

import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.adfactory.options.parser.AdOptionsParser;
import com.obrinex.crosspromovideo.options.CPVAdOptions;
import com.obrinex.crosspromovideo.options.CPVCrossOptions;
import com.obrinex.crosspromovideo.options.CPVFirstStaticViewOptions;
import com.obrinex.crosspromovideo.options.CPVOptionsCluster;
import com.obrinex.crosspromovideo.options.CPVProgressOptions;
import com.obrinex.crosspromovideo.options.CPVSecondStaticViewOptions;
import com.obrinex.crosspromovideo.options.CPVTimerOptions;
import com.obrinex.crosspromovideo.options.CPVTouchOptions;
import com.obrinex.crosspromovideo.options.CPVVideoOptions;
import com.obrinex.crosspromovideo.options.CPVVolumeOptions;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Every subscribe call below drops its returned Disposable, and this suppresses the lint check
 * that flags an ignored result.
 */
@SuppressLint("CheckResult")
public class CPVOptionsParser extends AdOptionsParser {

	/**
	 * Log tag shared by the success message of every chain.
	 */
	private static final String TAG = "eco-cpv-rpparser";
	/**
	 * Source name put into every EcoParametersParsingException so the error points at this parser.
	 */
	private final String className = CPVOptionsParser.class.getSimpleName();

	public CPVOptionsParser(Activity activity) {
		super(activity);
	}

	@Override
	protected void parse(final AdOptionsCluster cluster, final Observable<Map<String, Object>> observable) {

		// Throws ClassCastException if any other cluster type is passed in; the CPV-specific
		// setters used below need this subtype.
		final CPVOptionsCluster cpvCluster = (CPVOptionsCluster) cluster;

		// Each call subscribes on its own, so a failing key does not stop the other keys from
		// being set, and each failure reaches setException separately.
		backgroundColor(cpvCluster, observable);
		orientation(cpvCluster, observable);
		durationTimeToClose(cpvCluster, observable);
		adOptions(cpvCluster, observable);
		firstStaticView(cpvCluster, observable);
		secondStaticView(cpvCluster, observable);
		crossOptions(cpvCluster, observable);
		timerOptions(cpvCluster, observable);
		progressOptions(cpvCluster, observable);
		videoOptions(cpvCluster, observable);
		volumeOptions(cpvCluster, observable);
		touchOptions(cpvCluster, observable);
	}

	/**
	 * process touch options
	 *
	 * @param observable data
	 */
	private void touchOptions(final CPVOptionsCluster cpvCluster, final Observable<Map<String, Object>> observable) {
		// Required key: without touch_options the filter completes empty and switchIfEmpty emits
		// an error with no cause. The wrapper sits before doOnNext, so only casting and
		// construction failures are wrapped; an exception from the setter reaches the error
		// handler as thrown.
		observable
				.filter(map -> map.containsKey("touch_options"))
				.map(map -> (Map) map.get("touch_options"))
				.map(CPVTouchOptions::new)
				.onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
						"touch_options", className, throwable)))
				.doOnNext(cpvCluster::setCpvTouchOptions)
				.switchIfEmpty(Observable.error(new EcoParametersParsingException(
						"touch_options", className)))
				.subscribe(options -> {
							Logger.d(TAG, String.format("set touch_options"));
						}, error -> setException((EcoRuntimeException) error)
				);
	}

	/**
	 * process volume options
	 *
	 * @param observable data
	 */
	private void volumeOptions(final CPVOptionsCluster cpvCluster, final Observable<Map<String, Object>> observable) {
		// Optional key: a missing volume_options becomes an empty HashMap, so CPVVolumeOptions is
		// still built with the activity and set. A key that is present but holds null fails in
		// map, because RxJava 2 rejects a null result from a mapper, and that failure is wrapped
		// as a parsing error.
		observable
				.filter(map -> map.containsKey("volume_options"))
				.map(map -> (Map) map.get("volume_options"))
				.defaultIfEmpty(new HashMap<String, Object>())
				.map(map -> new CPVVolumeOptions(map, getActivity()))
				.doOnNext(cpvCluster::setCpvVolumeOptions)
				.onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
						"volume_options", className, throwable)))
				.subscribe(options -> {
							Logger.d(TAG, String.format("set volume_options"));
						}, error -> setException((EcoRuntimeException) error)
				);
	}

	private void videoOptions(final CPVOptionsCluster cpvCluster, final Observable<Map<String, Object>> observable) {
		// Required like touch_options, but here the wrapper follows doOnNext, so setter failures
		// are wrapped too. A missing key still produces the causeless error from switchIfEmpty,
		// which comes after the wrapper.
		observable
				.filter(map -> map.containsKey("video_options"))
				.map(map -> (Map) map.get("video_options"))
				.map(CPVVideoOptions::new)
				.doOnNext(cpvCluster::setCpvVideoOptions)
				.onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
						"video_options", className, throwable)))
				.switchIfEmpty(Observable.error(new EcoParametersParsingException(
						"video_options", className)))
				.subscribe(options -> {
							Logger.d(TAG, String.format("set video_options"));
						}, error -> setException((EcoRuntimeException) error)
				);
	}

	private void timerOptions(final CPVOptionsCluster cpvCluster, final Observable<Map<String, Object>> observable) {
		// Optional: a missing timer_options builds the options from an empty map, so the cluster
		// always receives a timer object unless construction fails.
		observable
				.filter(map -> map.containsKey("timer_options"))
				.map(map -> (Map) map.get("timer_options"))
				.defaultIfEmpty(new HashMap<String, Object>())
				.map(CPVTimerOptions::new)
				.doOnNext(cpvCluster::setCpvTimerOptions)
				.onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
						"timer_options", className, throwable)))
				.subscribe(options -> {
							Logger.d(TAG, String.format("set timer_options"));
						}, error -> setException((EcoRuntimeException) error)
				);
	}

	private void progressOptions(final CPVOptionsCluster cpvCluster, final Observable<Map<String, Object>> observable) {
		// Optional in the same way as the timer options: a missing key gives options built from an
		// empty map.
		observable
				.filter(map -> map.containsKey("progress_options"))
				.map(map -> (Map) map.get("progress_options"))
				.defaultIfEmpty(new HashMap<String, Object>())
				.map(CPVProgressOptions::new)
				.doOnNext(cpvCluster::setCpvProgressOptions)
				.onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
						"progress_options", className, throwable)))
				.subscribe(options -> {
							Logger.d(TAG, String.format("set progress_options"));
						}, error -> setException((EcoRuntimeException) error)
				);
	}

	private void crossOptions(final CPVOptionsCluster cpvCluster, final Observable<Map<String, Object>> observable) {
		// Optional like volume_options; the cross options also take the activity when they are
		// constructed.
		observable
				.filter(map -> map.containsKey("cross_options"))
				.map(map -> (Map) map.get("cross_options"))
				.defaultIfEmpty(new HashMap<String, Object>())
				.map(map -> new CPVCrossOptions(map, getActivity()))
				.doOnNext(cpvCluster::setCpvCrossOptions)
				.onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
						"cross_options", className, throwable)))
				.subscribe(options -> {
							Logger.d(TAG, String.format("set cross_options"));
						}, error -> setException((EcoRuntimeException) error)
				);
	}

	private void secondStaticView(final CPVOptionsCluster cpvCluster, final Observable<Map<String, Object>> observable) {
		// A missing second_static_view is replaced by an empty map before construction, so in
		// practice the key behaves as optional. The options are built with the activity.
		observable
				.filter(map -> map.containsKey("second_static_view"))
				.map(map -> (Map) map.get("second_static_view"))
				.defaultIfEmpty(new HashMap<String, Object>())
				.map(map -> new CPVSecondStaticViewOptions(map, getActivity()))
				.doOnNext(cpvCluster::setCpvSecondStaticViewOptions)
				.onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
						"second_static_view", className, throwable)))
				.switchIfEmpty(Observable.error(new EcoParametersParsingException(
						"second_static_view", className)))
				.subscribe(options -> {
							Logger.d(TAG, String.format("set second_static_view"));
						}, error -> setException((EcoRuntimeException) error)
				);
	}

	private void firstStaticView(final CPVOptionsCluster cpvCluster, final Observable<Map<String, Object>> observable) {
		// Same pattern as the second static view, but the constructor takes only the map.
		observable
				.filter(map -> map.containsKey("first_static_view"))
				.map(map -> (Map) map.get("first_static_view"))
				.defaultIfEmpty(new HashMap<String, Object>())
				.map(CPVFirstStaticViewOptions::new)
				.doOnNext(cpvCluster::setCpvFirstStaticViewOptions)
				.onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
						"first_static_view", className, throwable)))
				.switchIfEmpty(Observable.error(new EcoParametersParsingException(
						"first_static_view", className)))
				.subscribe(options -> {
							Logger.d(TAG, String.format("set first_static_view"));
						}, error -> setException((EcoRuntimeException) error)
				);
	}

	private void adOptions(final CPVOptionsCluster cpvCluster, final Observable<Map<String, Object>> observable) {
		// A missing ad_options likewise becomes an empty map, so CPVAdOptions is always
		// constructed from some map.
		observable
				.filter(map -> map.containsKey("ad_options"))
				.map(map -> (Map) map.get("ad_options"))
				.defaultIfEmpty(new HashMap<String, Object>())
				.map(CPVAdOptions::new)
				.doOnNext(cpvCluster::setCpvAdOptions)
				.onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
						"ad_options", className, throwable)))
				.switchIfEmpty(Observable.error(new EcoParametersParsingException(
						"ad_options", className)))
				.subscribe(options -> {
							Logger.d(TAG, String.format("set options"));
						}, error -> setException((EcoRuntimeException) error)
				);
	}

	private void durationTimeToClose(final CPVOptionsCluster cpvCluster, final Observable<Map<String, Object>> observable) {
		// The value must already be an Integer; a Long or a String raises ClassCastException,
		// which is wrapped. A missing key sets 0. For example, {"duration_time_to_close": 5} sets
		// 5 and logs "set duration_time_to_close: 5".
		observable
				.filter(map -> map.containsKey("duration_time_to_close"))
				.map(map -> (Integer) map.get("duration_time_to_close"))
				.defaultIfEmpty(0)
				.doOnNext(cpvCluster::setDurationTimeToClose)
				.onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
						"duration_time_to_close", className, throwable)))
				.subscribe(v -> {
							Logger.d(TAG, String.format("set duration_time_to_close: %d", v));
						}, error -> setException((EcoRuntimeException) error)
				);
	}

	/**
	 * Parameter parser: ad orientation
	 *
	 * @param cpvCluster cpvCluster
	 * @param observable data
	 */
	private void orientation(final CPVOptionsCluster cpvCluster, final Observable<Map<String, Object>> observable) {
		// The value must be a String. A missing key stores the literal "undefined", which the
		// cluster receives like any other orientation value.
		observable
				.filter(map -> map.containsKey("orientation"))
				.map(map -> (String) map.get("orientation"))
				.defaultIfEmpty("undefined")
				.doOnNext(cpvCluster::setOrientation)
				.onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
						"orientation", className, throwable)))
				.subscribe(v -> {
							Logger.d(TAG, String.format("set orientation: %s", v));
						}, error -> setException((EcoRuntimeException) error)
				);
	}

	/**
	 * Parameter parser: ad background color
	 *
	 * @param cpvCluster cpvCluster
	 * @param observable data
	 */
	private void backgroundColor(final CPVOptionsCluster cpvCluster, final Observable<Map<String, Object>> observable) {
		// The text goes through rgbaToArgb and then Color.parseColor, and parseColor throws
		// IllegalArgumentException on text it cannot read, which is wrapped. The default comes
		// after both conversions, so a missing key stores 0, fully transparent, without parsing
		// anything.
		observable
				.filter(map -> map.containsKey("background_color"))
				.map(map -> (String) map.get("background_color"))
				.map(com.obrinex.utils.Color::rgbaToArgb)
				.map(Color::parseColor)
				.defaultIfEmpty(Color.argb(0, 0, 0, 0))
				.doOnNext(cpvCluster::setBackgroundColor)
				.onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
						"background_color", className, throwable)))
				.subscribe(v -> {
							// %d prints the packed ARGB int. Transparent black logs 0, and any
							// colour with alpha 0xFF logs a negative number, because the alpha
							// byte sets the sign bit.
							Logger.d(TAG, String.format("set background_color: %d", v));
						}, error -> setException((EcoRuntimeException) error)
				);
	}
}
