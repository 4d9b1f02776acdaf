/*
 * Forwards analytics messages from the app's Rx bus to the shared Amplitude client, all wired once
 * in the static initializer when the class loads. The client starts offline so events queue until
 * the policy handler reports a status. It is then initialized on activity creation with the
 * AmplitudeID from the app JSON. Event topics become an event name plus a property map via
 * makeMap, while user properties and revenue go through their own streams. In most streams an
 * error is logged and the subscription completes quietly.
 */
package com.obrinex.amplitude;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Revenue;
import com.obrinex.analytics.Analytic;
import com.obrinex.analytics.PolicyHandler;
import com.obrinex.rxbase.ActivityCallback;
import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.utils.DictionaryUtils;
import com.obrinex.utils.Logger;
import com.obrinex.utils.ServerSetting;

import io.reactivex.Observable;
import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AmplitudeAdapter extends Analytic {
	private static String TAG = "eco-aplitude-adapter";

	private static PolicyHandler policyHandlerBS = Analytic.getPolicyHandler();

	static{
		AmplitudeClient instance = Amplitude.getInstance();
		// Events are kept offline until the policy status is reported
		instance.setOffline(true);

		// Any emitted status, true or false, brings the client online.
		policyHandlerBS.getPolicyStatus()
				.doOnNext(policyApproved -> setOfflineModeOff(instance, policyApproved))
				.subscribe(AmplitudeAdapter::logPolicyAccepted);

		// withLatestFrom pairs an activity creation only if the first app_json has already
		// arrived; creations before it emit nothing, and each later creation re-runs
		// initialization with that same JSON.
		Observable<Pair<Activity, JSONObject>> init =
				ActivityCallback.onCreated
						.doOnNext(o1-> Logger.d(TAG, "onCreated"))
						.withLatestFrom(Rx.subscribe("app_json", JSONObject.class).take(1),
								Pair::create)
						.doOnNext(o1-> Logger.d(TAG, "appjson"));

		// Unlike the event streams, an initialization error is rethrown rather than swallowed. Log
		// level is VERBOSE for debug builds and ASSERT otherwise.
		init
				.doOnNext(p -> instance
						.initialize(p.first, p.second.optString("AmplitudeID"))
						.enableForegroundTracking(p.first.getApplication())
						.setLogLevel(isDebugBuild(p.first)? Log.VERBOSE:Log.ASSERT))
				.doOnNext(o1-> instance.setServerUrl(ServerSetting.apply("https://api2.amplitude.com/")))
				.subscribe(o -> {}, e -> {throw new OnErrorNotImplementedException(e);});


		// Errors are caught inside flatMap per message, so one bad system or log event is dropped
		// without ending the merged subscription.
		Rx.subscribe("analytic_system_event")
		  .mergeWith(Rx.subscribe("analytic_log_event"))
		  .flatMap(m -> Observable.just(m)
		  .map(AmplitudeAdapter::makeMap)
		  .doOnNext(p -> instance.logEvent(p.first, DictionaryUtils.toJSONObject(p.second)))
		  .doOnError(e -> Logger.e(TAG, e))
		  .onErrorResumeNext(Observable.empty()))
		  .subscribe();

		// Timed events are logged with only their own map, without session fields; an error here
		// ends this subscription for good.
		Rx.subscribe("analytic_log_timed_event")
		  .map(m -> Pair.create((String)m.get("event_name"), m.get("map")))
		  .doOnNext(p -> instance.logEvent(p.first, DictionaryUtils.toJSONObject((Map)p.second)))
		  .doOnError(e -> Logger.e(TAG, e))
		  .onErrorResumeNext(Observable.empty())
		  .subscribe();

		// Ad events, plus custom events aimed at SessionManager, are logged through makeMap with
		// session fields left out.
		Rx.subscribe("analytic_ad_event")
		    .mergeWith(Rx.subscribe("analytic_custom_event")
		            .filter(map -> "SessionManager".equals(map.get("analytic"))))
		    .map(m -> makeMap(m, false))
		    .doOnNext(p -> instance.logEvent(p.first, DictionaryUtils.toJSONObject(p.second)))
		    .doOnError(e -> Logger.e(TAG, e))
		    .onErrorResumeNext(Observable.empty())
		    .subscribe();

		Rx.subscribe("analytic_user_properties")
		  .map(map -> DictionaryUtils.toJSONObject((Map)map))
		  .doOnError(e -> Logger.e(TAG, e))
		  .onErrorResumeNext(Observable.empty())
		  .subscribe(json -> instance.setUserProperties(json));

		Rx.subscribe("analytic_revenue_log_event")
		  .flatMap(map -> parseRevenue(map))
		  .doOnNext(instance::logRevenueV2)
		  .doOnError(e -> Logger.e(TAG, e))
		  .onErrorResumeNext(Observable.empty())
		  .subscribe();
	}

	/**
	 * The reported value is not read; the call just lifts offline mode.
	 */
	static void setOfflineModeOff(AmplitudeClient instance, Boolean policyAccepted) throws Exception {
		instance.setOffline(false);
	}

	static void logPolicyAccepted(Boolean policyAccepted) throws Exception {
		Logger.v(TAG, "set offline mode false. policy accepted");
	}

	/**
	 * Every key is optional and an absent key leaves that field unset. A wrongly typed product_id,
	 * price or quantity throws, which ends the revenue subscription. A bad receipt or map is only
	 * logged, and the revenue is still sent.
	 */
	private static Observable<Revenue> parseRevenue(Map<String, Object> map){

		Revenue revenue = new Revenue();
		return Observable.just(revenue)
				.doOnNext(r -> {
					if(map.containsKey("product_id")) {
						r.setProductId((String) map.get("product_id"));
					}
				})
				.doOnNext(r -> {
					if(map.containsKey("price")) {
						// The price may be any boxed number; it is read as a double.
						r.setPrice(((Number) map.get("price")).doubleValue());
					}
				})
				.doOnNext(r -> {
					if(map.containsKey("quantity")){
						// The cast requires a boxed Integer; a Long quantity throws
						// ClassCastException.
						r.setQuantity((Integer)map.get("quantity"));
					}
				})
				.doOnNext(r -> {
					if(map.containsKey("price")) {
						r.setPrice(((Number) map.get("price")).doubleValue());
					}
				})
				.doOnNext(r -> {
					if(map.containsKey("receipt")){
						String receipt = (String)map.get("receipt");
						try {
							JSONObject json = new JSONObject(receipt);
							r.setReceipt(json.getString("purchase_data"), json.getString("data_signature"));
						} catch (JSONException e) {
							Logger.e(TAG, new EcoParametersParsingException("receipt", "analytic_revenue_log_event", e));
						}
					}
				})
				.doOnNext(r -> {
					if(map.containsKey("map")){
						try {
							r.setEventProperties(DictionaryUtils.toJSONObject((Map)map.get("map")));
						} catch (JSONException e) {
							Logger.e(TAG, new EcoParametersParsingException("map", "analytic_revenue_log_event", e));
						} catch (ClassCastException e2){
							Logger.e(TAG, new EcoParametersParsingException("map", "analytic_revenue_log_event", e2));
						}
					}
				});
	}

	static Pair<String, Map<String, Object>> makeMap(Map<String, Object> map){
		return makeMap(map, true);
	}

	/**
	 * With session set, sessions_json must be present, or the cast-and-call throws. Example: a
	 * SessionManager object holding session_number 3 yields "3" and a session_day_number of "0".
	 */
	private static Pair<String, Map<String, Object>> makeMap(Map<String, Object> map, boolean session){
		String name = (String)map.get("event_name");
		Map<String, Object> result = new HashMap<>();

		if (session) {
			JSONObject s = ((JSONObject)map.get("sessions_json")).optJSONObject("SessionManager");
			if(s!=null){
				result.put("session_number", String.valueOf(s.optInt("session_number", 0)));
				result.put("session_day_number", String.valueOf(s.optInt("session_day_number", 0)));
			}
		}

		Map params = (Map)map.get("map");
		if(params!=null){
			// Copied after the session fields, so an event parameter with the same key overrides
			// them.
			result.putAll(params);
		}

		return Pair.create(name, result);
	}

	// Reads BuildConfig.DEBUG of the host application; treated as debug when it can't be read
	private static boolean isDebugBuild(Context context) {
		try{
			Class<?> clazz= Class.forName(context.getPackageName() + ".BuildConfig");
			Field field = clazz.getField("DEBUG");
			return (Boolean)field.get(null);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return true;
	}
}
