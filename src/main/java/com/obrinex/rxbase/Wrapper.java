/*
 * Sets up the app-wide reactive plumbing and a base class for wrappers. `init` parses the key
 * JSON, records the current activity, and captures the first app config. It sets up debug-only
 * formatting of every event and then instantiates each registered wrapper subclass. Finally it
 * publishes the keys JSON as "app_json". The static subjects are shared by all subclasses, and
 * `ecoErrorSend` logs a throwable and publishes it as an "eco_error" event.
 */
package com.obrinex.rxbase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class Wrapper {

	private static final String TAG = "Wrapper";

	public static PublishSubject<Map<String, Object>> events = PublishSubject.create();
	public static PublishSubject<Map<String, Object>> analytics = PublishSubject.create();
	/**
	 * Holds the latest activity from either the created or resumed callback, replayed to new
	 * subscribers.
	 */
	protected static BehaviorSubject<Activity> activity = BehaviorSubject.create();
	protected static BehaviorSubject<JSONObject> keysJson = BehaviorSubject.create();
	protected static BehaviorSubject<JSONObject> appConfigJson = BehaviorSubject.create();

	private static final String BUILD_TECH_VERSION = "build_tech_version";

	static {
		// Starts at level 8 before any activity exists; the first created activity lowers it to 2
		// only for debug builds.
		Logger.setLogLevel(8);
		AssetsFileReader.init();
	}

	protected static void init(String assetsFileName, Set<Class<? extends Wrapper>> wrappers) {

		// `fromCallable` runs synchronously here, so `keysJson` already has a value by the final
		// publish unless parsing threw.
		Observable.fromCallable(() -> new JSONObject(assetsFileName))
				.doOnNext(keysJson::onNext)
				.subscribe((json) -> Logger.d(TAG, "keysJson: " + json.toString(2)));

		// Only the first "app_config_json" value is kept.
		Rx.subscribe("app_config_json", JSONObject.class)
				.take(1)
				.doOnNext(appConfigJson::onNext)
				.subscribe((json) -> Logger.d(TAG, "appConfigJson: " + json.toString(2)));

		// Update current activity
		Observable.merge(ActivityCallback.onCreated, ActivityCallback.onResumed)
				.doOnNext(activity::onNext)
				.subscribe();

		// The version is logged only when the key is present.
		keysJson
				.filter((k) -> k.has(BUILD_TECH_VERSION))
				.map((k) -> Integer.toString(k.getInt(BUILD_TECH_VERSION)))
				.subscribe((buildTechVersion) -> Logger.i(TAG, BUILD_TECH_VERSION + ": " + buildTechVersion));

		// Rx logging
		ActivityCallback.onCreated
				.take(1)
				.doOnNext(activity::onNext)
				.map(Wrapper::getBuildConfigDebugValue)
				.doOnNext((isDebug) -> Logger.setLogLevel(isDebug ? 2 : 8))
				.doOnNext((isDebug) -> keysJson.doOnNext((k) -> Logger.d(TAG, k.toString(2))).subscribe())
				.filter((isDebug) -> isDebug)
				.flatMap((v) -> events)
				.concatMap((map) -> Observable.just("[" + Thread.currentThread().getName() + "] " + map.get("sender") + ": ")
						.concatWith(Observable.just((String)map.get("id")))
						.concatWith(Observable.fromIterable(map.entrySet())
								.filter((i) -> ! i.getKey().equals("id"))
								.filter((i) -> ! i.getKey().equals("sender"))
								.map((i) -> ", " + (i.getKey().equals("value") ? "" : (i.getKey() + ": ")) + i.getValue()))
						.collect(StringBuilder::new, StringBuilder::append)
						.map(StringBuilder::toString)
						.toObservable()
						.concatMap((out) -> Observable.concat(
								Observable.just("fail", "error", "no_fill", "log")
										.filter((s) -> ((String)map.get("id")).contains(s))
										.doOnNext((s) -> Logger.e("Rx", out)),
								Observable.just("loaded", "available", "ready", "shown", "session_start", "app_foreground", "app_background", "anal")
										.filter((s) -> ((String)map.get("id")).contains(s))
										.doOnNext((s) -> Logger.i("Rx", out)),
								Observable.just("ad_enabled", "requested", "show", "init")
										.filter((s) -> ((String)map.get("id")).contains(s))
										.doOnNext((s) -> Logger.w("Rx", out)),
								Observable.just("width", "height", "app_json", "activity_on")
										.filter((s) -> ((String)map.get("id")).contains(s))
										.doOnNext((s) -> Logger.v("Rx", out))
						).firstOrError().toObservable().ignoreElements().toObservable().onErrorReturn((t) -> out))
				)
				.subscribe(
						(o) -> Logger.d("Rx", o.toString()),
						(error) -> { throw new OnErrorNotImplementedException("Rx log", error); }
				);


		// Easy way to know once application started
		ActivityCallback.onResumed
				.take(1)
				.doOnNext((a) -> Rx.publish("analytic_app_event", "Wrapper", "event_name", "app_start"))
				.subscribe();

		// Instantiate every registered wrapper
		for (Class<? extends Wrapper> cls : wrappers) {
			try {
				// A failed instantiation only prints its stack trace, and the loop moves on to the
				// next class.
				Wrapper b = cls.newInstance();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			Logger.d(TAG, "Instantiated: " + cls.getName());
		}

		Rx.publish("app_json", "Wrapper", keysJson.getValue());
	}

	/**
	 * Reads the app's generated `BuildConfig.DEBUG` by reflection and defaults to true when the
	 * class or field can't be read.
	 */
	static Boolean getBuildConfigDebugValue(Context context) {
		boolean b = true;
		try {
			Class<?> buildConfig = Class.forName(context.getPackageName() + ".BuildConfig");
			Field debug = buildConfig.getField("DEBUG");
			b = (Boolean)debug.get(null);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return b;
	}

	public static void ecoErrorSend(String module, Throwable throwable){
		ecoErrorSend(module,throwable,(HashMap<String,String>) null);
	}

	public static void ecoErrorSend(String module, Throwable throwable, IEcoMapRunTime<?, ?> debugInformation){
		Logger.e(module,throwable);
		Rx.publish("eco_error", module, "module", module, "throwable", throwable, "params", debugInformation.getMap());
	}

	public static void ecoErrorSend(String module, Throwable throwable,HashMap<String,String> paramethers){
		Logger.e(module,throwable);
		// With a null map the "params" pair is omitted entirely rather than published as null.
		Rx.publish("eco_error", module, paramethers == null ? new Object[]{
				"module", module,
				"throwable", throwable
				}:
				new Object[]{
				"module", module,
				"throwable", throwable,
				"params", paramethers
		});
	}

}
