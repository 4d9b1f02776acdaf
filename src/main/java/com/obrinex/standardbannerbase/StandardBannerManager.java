/*
 * Sizes, loads and shows standard banner ads. On construction, each emission of the inherited
 * activity subject first recomputes the shared banner size and layout kind in calcBannerType, then
 * builds a BannerHandler from them; each queue emission loads the "standard" banner resources.
 * showStandard wires the event-bus streams: show requests pass only while the allowedToPresent
 * gate is open, the ad status is AllElemets and the banner is not already open, and are then
 * handed to BannerPresenter on the main thread. Full-screen ads close the gate, and the opened and
 * closed id sets record which banners are on screen.
 */
package com.obrinex.standardbannerbase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Pair;
import android.view.ViewGroup;

import com.obrinex.adfactory.AdFactory;
import com.obrinex.adfactory.base.IBaseEntity;
import com.obrinex.rxbase.ActivityCallback;
import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.SadManager;
import com.obrinex.sadmanager.base.IContentItem;
import com.obrinex.sadmanager.loading.SmartAdLoader;
import com.obrinex.sadmanager.support.SAdManagerStatus;
import com.obrinex.utils.Dips;
import com.obrinex.utils.Logger;
import com.obrinex.utils.info.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public abstract class StandardBannerManager extends AdFactory {
	
	private static final String TAG = "eco-standard-base-manager";
	/**
	 * Static, so shared by every instance; calcBannerType writes both before createBannerHandler
	 * reads them in the same chain.
	 */
	private static int bannerWidthPixel;
	private static int bannerHeightPixel;
	
	/**
	 * Starts true so combineLatest can pass show requests before any full-screen ad has appeared.
	 */
	private final BehaviorSubject<Boolean> allowedToPresent = BehaviorSubject.createDefault (true);
	
	private boolean isStandard = true; //true - banner, false - leaderboard
	
	protected boolean isStandard() {
		return isStandard;
	}

	/**
	 * Ids closed since the last presentation; cleared each time a banner is presented.
	 */
	private final Set<String> closedBanners = new HashSet<>();
	/**
	 * Ids presented and not yet closed; used to block presenting the same banner twice.
	 */
	private final Set<String> openedBanners = new HashSet<>();
	
//	MARK: - subscribe rules
	public StandardBannerManager(String jsonConfig, String screenType) {
		
		// Only the "standard" key is passed to loadResources.
		HashSet<String> banners = new HashSet<String>() {{
			add("standard");
		}};
		
		// The size steps run before createBannerHandler in one chain, so the handler always gets
		// the sizes for the activity that just arrived.
		calcBannerType (activity)
				.doOnNext(StandardBannerManager.this::createBannerHandler).subscribe ();
		
		getQueue()
				.doOnNext (config -> loadResources (banners, SmartAdLoader.load(jsonConfig, screenType))).subscribe ();
		
		showStandard();
	}
//  ----- END subscribe rules
	
	private void showStandard () {
		
		// Starts false, so banners stay blocked after a full-screen ad until a resume event
		// arrives.
		BehaviorSubject<Boolean> activityState = BehaviorSubject.createDefault (false);
		
		Observable
				.merge (
						ActivityCallback.onResumed.map (resumed -> true),
						ActivityCallback.onPaused.map (paused -> false)
				)
				.doOnNext (activityState::onNext)
				.subscribe ();
		
		// Closing a standard banner moves its id from opened to closed, which lets
		// isAlreadyPresenting pass it again.
		Rx
				.subscribe ("item_closed")
				.filter (item -> ((Map<String, Object>) item).get ("type").equals ("standard"))
				.doOnNext (item -> closedBanners.add ((String) ((Map<String, Object>) item).get("banner_id")))
				.doOnNext (item -> openedBanners.remove ((String) ((Map<String, Object>) item).get("banner_id")))
				.subscribe ();
		
		// A full-screen ad blocks banners until it is closed and the activity is resumed again
		Rx
				.subscribe ("item_shown")
				.filter (item -> {
					Map<String, Object> obj = (Map<String, Object>) item;
					return obj.get ("ad_kind").equals("interstitial")
					|| obj.get ("ad_kind").equals("rewarded")
					|| obj.get ("ad_kind").equals("offer")
					|| obj.get ("ad_kind").equals("launch_screen");
				}).doOnNext (item -> allowedToPresent.onNext (false))
				.switchMap (item -> {
					Map<String, Object> obj = (Map<String, Object>) item;
					return Rx
							.subscribe ("item_closed")
							.filter (o -> {
								Map<String, Object> obj2 = (Map<String, Object>) o;
								return obj2.get ("ad_kind").equals("interstitial")
										|| obj2.get ("ad_kind").equals("rewarded")
										|| obj2.get ("ad_kind").equals("offer")
								        || obj2.get ("ad_kind").equals("launch_screen");
							})
							.filter (o -> ((Map<String, Object>)o).get("banner_id").equals(obj.get("banner_id")))
							.delay (obj.get("ad_kind").equals("launch_screen") ? 6L : 0L, TimeUnit.SECONDS)
							.flatMap (obj2 -> activityState.filter(s -> s))
							.take (1L);
				})
				.observeOn (AndroidSchedulers.mainThread ())
				.doOnNext (item -> allowedToPresent.onNext(true))
				.subscribe ();
		
		// Because combineLatest keeps the latest request, reopening the gate replays the last show
		// request; the opened-banner filter stops a repeat of one still on screen.
		Observable
				.combineLatest (
						allowedToPresent,
						Rx
								.subscribe ("show_standard_with_parameters"),
						(present, storage) -> Pair.create (present, storage)
				)
				.filter (next -> next.first)
				.map (next -> next.second)
				.observeOn (AndroidSchedulers.mainThread ())
				.filter (item -> SadManager.getAdStatus ()
						.equals (SAdManagerStatus.AllElemets))
				.filter (item -> isAlreadyPresenting ((Map<String, Object>) item, openedBanners, closedBanners))
				.doOnNext (item -> openedBanners.add ((((SubstrateLayout) ((Map<String, Object>) item)
						.get ("content_view")).getBannerId ())))
				.doOnNext (item -> closedBanners.clear ())
				.doOnNext (item -> {
							Map<String, Object> obj = (Map<String, Object>) item;
						     // With a "view_controller" the banner goes into that ViewGroup;
						     // otherwise the "context" entry is passed instead.
						     if (obj.containsKey ("view_controller")) {
							     BannerPresenter
									     .getInstance ()
									     .presentBanner (
											     activity.getValue (),
											     ((SubstrateLayout)obj.get ("content_view")),
											     ((ViewGroup)obj.get ("view_controller")),
											     ((Map<String, Object>)obj.get ("parameters"))
									     );
						     } else {
							     BannerPresenter
									     .getInstance ()
									     .presentBanner (
											     activity.getValue (),
											     ((SubstrateLayout)obj.get ("content_view")),
											     ((Context)obj.get ("context")),
											     ((Map<String, Object>)obj.get ("parameters"))
									     );
						     }
						}
				)
				       .subscribe (item -> {}, e -> Logger.e (TAG, e));
	}
	
	/**
	 * True when the banner is not open, or it is open but in closedBanners. For example, id open
	 * and not closed gives false.
	 */
	private boolean isAlreadyPresenting(Map<String, Object> item, Set<String> openedBanners, Set<String> closedBanners) {
		return !openedBanners.contains((((SubstrateLayout) item.get("content_view")).getBannerId())) || closedBanners.contains((((SubstrateLayout) item.get("content_view")).getBannerId()));
	}
	
	@Override
	protected Observable<Map<String, Object>> showSubscribe(IBaseEntity banner) {
		// Each prepare_standard item is cloned, kept only when its id matches this banner, and
		// mapped to its arguments.
		return Rx
				.subscribe ("prepare_standard", IContentItem.class)
				.map (IContentItem::clone)
				       .filter (item -> item.id ().equals (banner.getBannerId ()))
				.map (IContentItem::arguments);
	}
	
	/**
	 * Uses the inherited activity field and the static sizes, not the parameter.
	 */
	private void createBannerHandler(Activity activity) throws Exception {
		initAdHandler(new BannerHandler(StandardBannerManager.this.activity, bannerWidthPixel, bannerHeightPixel,
				isStandard));
	}
	
	/**
	 * Non-tablets get 320x50 dp. On a tablet, 320x50 is used if the screen is narrower than 728 dp
	 * in pixels, or if it is landscape with width/728dp at most 1.34; otherwise 728x90 stays and
	 * isStandard becomes false. For example, at 2 px per dp the banner is 1456 px wide, so a 1800
	 * px landscape tablet gives about 1.24 and gets 320x50, while in portrait it keeps 728x90.
	 */
	private Observable<Activity> calcBannerType(BehaviorSubject<Activity> activity) {
		
		return activity
				       .doOnNext(item -> bannerWidthPixel = Dips.dipsToIntPixels (728.0f, item))
				       .doOnNext (item -> bannerHeightPixel = Dips.dipsToIntPixels (90.0f, item))
				.doOnNext (item -> {
							       isStandard = true;
							       if (DeviceInfo.isTablet (item)) {
								       boolean isPhone = DeviceInfo
										       .getScreenWidth (item) < bannerWidthPixel;
								       boolean isLandscape = DeviceInfo
										       .getOrientation (item) == Configuration.ORIENTATION_LANDSCAPE;
								       isLandscape = ((float) DeviceInfo
										       .getScreenWidth (item) / bannerWidthPixel <= 1.34)
										       && isLandscape;
								       if (isLandscape || isPhone) {
									       bannerWidthPixel = Dips.dipsToIntPixels (320.0f, item);
									       bannerHeightPixel = Dips.dipsToIntPixels (50.0f, item);
								       } else {
									       isStandard = false;
								       }
							       } else {
								       bannerWidthPixel = Dips.dipsToIntPixels (320.0f, item);
								       bannerHeightPixel = Dips.dipsToIntPixels (50.0f, item);
							       }
						       }
				       );
		
	}
}
