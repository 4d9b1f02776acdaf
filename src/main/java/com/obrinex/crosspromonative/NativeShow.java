/*
 * Shows a native cross-promo banner inside a container view and closes it again. The constructor
 * checks its inputs, closes any banners already in the container, attaches the new one, publishes
 * item_shown, wires the cross button and starts its timer, then registers a stopper. The static
 * stoppers map links each shown banner to its close subscription. closeBanner is the single close
 * path: it publishes item_closed, drops the map entry, detaches the view and notifies it.
 */
package com.obrinex.crosspromonative;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.obrinex.crosspromonative.options.NativeOptionsCluster;
import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.utils.Logger;
import com.obrinex.utils.Views;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("CheckResult")
public class NativeShow {
	
	private static final String TAG = "eco-native-presenter";

	// Stopper subscriptions of shown banners, accessed on the main thread.
	private static final Map<SubstrateLayout, Disposable> stoppers = new HashMap<>();

	public NativeShow(String bannerId, String eventName, Activity activity, SubstrateLayout contentView, ViewGroup viewController) {

		// A container whose context is not this exact activity is rejected, and nothing is shown
		// or published.
		if (!activity.equals(viewController.getContext())) {
			Logger.e(TAG, "View Controller context is not a context of the current activity");
			return;
		}

		// This only fails for a null content view, since instanceof is false for null.
		if (!(contentView instanceof SubstrateLayout)) {
			Logger.e(TAG, "Content View is not valid");
			return;
		}

		// Each earlier banner is closed with this call's event name before the new one is added.
		closeChildrenOfViewController(viewController, eventName);

		// Detaching first matters because addView throws if the view still has a parent.
		Views.removeFromParent(contentView);

		viewController.addView(contentView);

		contentView.getBanner().setBackgroundColor(Color.TRANSPARENT);

		Rx.publish("item_shown",
				TAG,
				"banner_id",
				contentView.getBannerId(),
				"event_name",
				eventName,
				"type",
				"native",
				"ad_kind",
				"native",
				"analytic_data",
				contentView.getAnalyticData()
		);

		// Options and analytic data are read once, so every later click reports the values from
		// show time.
		NativeOptionsCluster options = contentView.getOptions();
		Map<String, String> analyticData = contentView.getAnalyticData();
		contentView.getCross().setOnClickListener(v -> Rx.publish(
				"cross_clicked",
				TAG,
				"banner_id",
				options.getNativeAdOptions().getBannerId(),
				"type",
				options.getNativeAdOptions().getType(),
				"ad_kind",
				"native",
				"event_name",
				eventName,
				"analytic_data",
				analyticData
		));

		contentView.startCrossTimer();

		stopper(contentView, eventName, bannerId);
	}

	// Closes the banner on the first matching dismiss or failure event.
	private void stopper(SubstrateLayout bannerView, String eventName, String bannerId) {
		// A dismiss that names this event, a dismiss with no event name, or a failure for this
		// banner id can each trigger the close. take(1) keeps it to a single close.
		stoppers.put(bannerView, Observable.mergeArray(
				Rx.subscribe("item_dismiss")
						.filter(params -> params.get("type").equals("native"))
						.filter(params -> params.containsKey("event_name"))
						.filter(params -> params.get("event_name").equals(eventName))
						.doOnNext(dismissParams -> Logger.d(TAG, "item closed by event")),
				Rx.subscribe("item_dismiss")
						.filter(params -> params.get("type").equals("native"))
						.filter(params -> !params.containsKey("event_name"))
						.doOnNext(dismissParams -> Logger.d(TAG, "item closed by event")),
				Rx.subscribe("item_failed")
						.filter(params -> params.get("type").equals("native"))
						.filter(params -> params.get("banner_id").equals(bannerId))
						.doOnNext(failedParams -> Logger.d(TAG, "item closed by error"))
		)
				.take(1)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(params -> closeBanner(bannerView, eventName))
				.subscribe(
						params -> Logger.d(TAG, "stopper task has been completed"),
						err -> Wrapper.ecoErrorSend(TAG, err)
				));
	}

	// Walks backwards because closing a banner removes it from the view controller.
	private void closeChildrenOfViewController(ViewGroup viewController, String eventName) {
		for (int i = viewController.getChildCount() - 1; i >= 0; i--) {
			if (viewController.getChildAt(i) instanceof SubstrateLayout) {
				// The old stopper is disposed before closing, so it cannot fire later on a
				// detached view.
				Disposable previousStopper = stoppers.remove(viewController.getChildAt(i));
				if (previousStopper != null) {
					previousStopper.dispose();
				}
				closeBanner((SubstrateLayout) viewController.getChildAt(i), eventName);
			}
		}
	}

	private void closeBanner(SubstrateLayout contentView, String eventName) {
		Rx.publish("item_closed",
				TAG,
				"banner_id", contentView.getBannerId(),
				"event_name", eventName,
				"type", "native",
				"ad_kind", "native",
				"analytic_data",
				contentView.getAnalyticData()
		);

		// After a stopper fires, this drops its finished subscription from the map.
		stoppers.remove(contentView);

		Views.removeFromParent(contentView);

		contentView.itemClosed(TAG);
	}
}
