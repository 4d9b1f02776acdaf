/*
 * Keeps the ad status in a replaying subject and persists it under "ad_preferences"/"ad_status".
 * On the first created activity it restores the saved status, defaulting to "all", and creates the
 * internet state. Any status other than `AllElemets` dismisses the standard banner. Each status is
 * saved using the first activity from the supplied subject as the Context.
 */
package com.obrinex.sadmanager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.rxbase.ActivityCallback;
import com.obrinex.sadmanager.support.SAdManagerStatus;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

@SuppressLint("CheckResult")
public class AdStatusHandler {

	private final static String TAG = "eco-sad-adstatus-handler";
	private AdStatusHandler() {}

	private static final BehaviorSubject<SAdManagerStatus> adStatus = BehaviorSubject.create();
	private static BehaviorSubject<Activity> activityBehaviorSubject = BehaviorSubject.create();
	/**
	 * Stays null until the first activity is created.
	 */
	private static InternetState internetState;

	// Here, calls job:
	// push to internet state initialization
	// observers for AdStatus changing
	static void init(BehaviorSubject<Activity> activity) {
		// Must be assigned before the save pipeline subscribes, since that step reads this field
		// when it is built.
		AdStatusHandler.activityBehaviorSubject = activity;
		adStatusLoadFromPreferenceStorage();
		adStatusDissmissShowingAd();
		adStatusSaveToPreferenceStorage();
	}

	// Load state from preferences on first activity creation
	private static void adStatusLoadFromPreferenceStorage() {
		ActivityCallback.onCreated.take(1)
				.doOnNext((act) -> SadManager.setAdStatus(SAdManagerStatus.get(
						PreferenceStorage.getString(act, "ad_preferences", "ad_status", "all"))))
				.doOnNext((act) -> setInternetState(new InternetState(act)))
				.subscribe();
	}

	// Hide showing banner when not all ad elements are allowed
	private static void adStatusDissmissShowingAd() {
		adStatus.filter((s) -> ! s.equals(SAdManagerStatus.AllElemets))
				.doOnNext((s) -> SadManager.dismissStandardBanner())
				.subscribe();
	}

	// Save state to preference
	private static void adStatusSaveToPreferenceStorage() {
		// After `take(1)` completes, `combineLatest` keeps that first activity. Every later status
		// change is therefore saved with it, not with the current activity.
		Observable.combineLatest(
					adStatus,
					activityBehaviorSubject.doOnNext((i) -> Logger.d(TAG, "activity ready")).take(1),
					Pair::create
				)
				.doOnNext((p) -> PreferenceStorage.putString((Context) p.second, "ad_preferences", "ad_status", (p.first).get()))
				.subscribe();
	}

	public static BehaviorSubject<SAdManagerStatus> getAdStatus() { return adStatus; }

	public static void setAdStatus(SAdManagerStatus v) {
		Logger.d(TAG, "setAdStatus(" + v + ")");
		adStatus.onNext(v);
	}

	public static InternetState getInternetState() {
		return internetState;
	}

	public static void setInternetState(InternetState internetState) {
		AdStatusHandler.internetState = internetState;
	}

}
