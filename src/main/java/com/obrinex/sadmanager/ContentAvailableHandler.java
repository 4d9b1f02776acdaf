/*
 * Tracks which banners have ads loaded and of which kinds, and turns a banner space's content
 * items into the items that may be shown now. Loaded-ad maps arrive through the constructor's
 * observable and are stored by addReadySmartAd in a map keyed by banner id. checkReadyContent
 * later reads that map to expand items and merge content-flow settings. It then stamps an ad_kind
 * and filters by ad status, connectivity and kind readiness. The map is the state the loading
 * subscriptions and the query path share, so an item can pass only after matching loads have been
 * recorded.
 */
package com.obrinex.sadmanager;

import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.base.IBannerSpaceContent;
import com.obrinex.sadmanager.base.IContentItem;
import com.obrinex.sadmanager.support.SAdManagerStatus;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ContentAvailableHandler {
    /**
     * Subscription for every loaded ad whose ad_kind is not "standard"; dispose() ends it.
     */
    private final Disposable loadAdDisposable;
    private final Disposable loadStandardDisposable;
    /**
     * Keyed by banner_id. Each value is a plain HashMap holding banner_id, the latest type and one
     * true flag per ad_kind loaded for that banner; addReadySmartAd changes it in place.
     */
    private final Map<String, Map<String, Object>> readyIdSmartAdWithType = new ConcurrentHashMap<>();
    private static String TAG = "eco-sad-content-available";

    /**
     * Both pipelines subscribe to the same observable and split it on ad_kind, so every emitted
     * map must carry an ad_kind or the filter's equals call throws. When isAdAvailableDelay is
     * false, standard ads are recorded as soon as they arrive, like every other kind.
     */
    public ContentAvailableHandler(Observable<Map<String, Object>> loadedAdObservable, boolean isAdAvailableDelay) {
        this.loadAdDisposable = loadedAdObservable
                .filter(o -> !o.get("ad_kind").equals("standard"))
                .doOnNext(o -> Logger.d(TAG, "[" + o + "]loaded()"))
                .doOnNext(this::addReadySmartAd)
                .subscribe();
        if (isAdAvailableDelay) {
            // standard ads are held back and released on each errorUpdateConfig emission
            this.loadStandardDisposable = loadedAdObservable.filter(o -> o.get("ad_kind").equals("standard"))
                    .buffer(SadManager.getConfigManager().flatMap(f -> f.errorUpdateConfig()))
                    .flatMap(Observable::fromIterable)
                    .doOnNext(o -> Logger.d(TAG, "[" + o + "]loaded()"))
                    .doOnNext(this::addReadySmartAd)
                    .subscribe();
        } else {
            this.loadStandardDisposable = loadedAdObservable.filter(o -> o.get("ad_kind").equals("standard"))
                    .doOnNext(o -> Logger.d(TAG, "[" + o + "]loaded()"))
                    .doOnNext(this::addReadySmartAd)
                    .subscribe();
        }

    }

    /**
     * Stops both subscriptions; entries already in the ready map stay, and checkReadyContent keeps
     * using them.
     */
    public void dispose() {
        loadAdDisposable.dispose();
        loadStandardDisposable.dispose();
    }


    /**
     * Returns the live map, so changes made through it are seen by every later readiness check.
     */
    public Map<String, Map<String, Object>> getReadyIdSmartAdWithType() {
        return readyIdSmartAdWithType;
    }

    /**
     * Merges into any existing entry for the banner. Example: "b1" loaded as interstitial and then
     * as rewarded ends as {banner_id:b1, type:latest, interstitial:true, rewarded:true}, and a
     * newer type overwrites the old one. Each call publishes a status-changed event so listeners
     * can run their checks again.
     */
    public void addReadySmartAd(Map<String, Object> options) {
        Logger.v(TAG, this.toString() + ".addReadySmartAd(" + options + ")");
        String bannerId = (String) options.get("banner_id");
        String type = (String) options.get("type");
        String adKind = (String) options.get("ad_kind");
        Map<String, Object> smartAdValues = readyIdSmartAdWithType.get(bannerId);
        if (smartAdValues == null) {
            smartAdValues = new HashMap<>();
        }
        smartAdValues.put("banner_id", bannerId);
        smartAdValues.put("type", type);
        smartAdValues.put(adKind, true);
        readyIdSmartAdWithType.put(bannerId, smartAdValues);
        Rx.publish("ready_smart_ad_status_changed", TAG);
    }

    /**
     * Passes when the banner's entry holds the item's ad_kind. Standard and native pass on the key
     * alone, and other kinds also need a true value. Example: ad_kind "rewarded" passes with
     * {rewarded:true} and is blocked when the entry has only {interstitial:true}.
     */
    private boolean checkAdKindReady(Map<String, Object> ad_kinds, Map<String, Object> item) {
        String adKind = (String) item.get("ad_kind");
        boolean rv = ad_kinds.containsKey(adKind) &&
                (adKind.equals("standard")
                        || (adKind.equals("native"))
                        || ((Boolean) ad_kinds.get(adKind)));
        Logger.v(TAG, "checkAdKindReady(" + adKind + ")->" + rv);
        return rv;
    }

    /**
     * When forced, the item is emitted unchanged and no flow settings are merged. Otherwise it
     * yields at most one item, merged with the first flow entry that allows it, or nothing if none
     * do. The map lookups rely on checkAndGetItemsFromType, which passes only ids that are keys of
     * the ready map to cloneWithNewId.
     */
    private Observable<IContentItem> filterItemByFlow(IContentItem item, List<IContentItem> contentFlowItems, Boolean forced) {
        return forced
                ? Observable.just(item)
                : Observable.fromIterable(contentFlowItems)
                .cast(IContentItem.class)
                .filter(flow_item -> {
                            // An item passes if any flow entry has the same id, the same ready
                            // type, or its banner is marked ready for standard; only the first
                            // passing flow entry is used, so the item is emitted once.
                            boolean allowed = flow_item.id().equals(item.id())
                                    || flow_item.type().equals(readyIdSmartAdWithType.get(item.id()).get("type"))
                                    || Boolean.TRUE.equals(readyIdSmartAdWithType.get(item.id()).get("standard"));
                            if (!allowed)
                                Logger.v(TAG, "item " + item + " blocked by Flow");
                            return allowed;
                        }
                )
                .take(1)
                .map(flow_item -> addSettingsFromFlow(item, flow_item));
    }

    /**
     * tmpString only tags the log lines. Items are expanded to ready banners and matched against
     * the flow, then ad_kind is stamped into their arguments. The three filters run last, and each
     * reads that ad_kind, so the stamping must come before them.
     */
    public Observable<IContentItem> checkReadyContent(IBannerSpaceContent bse, List<IContentItem> contentFlowItems, String tmpString) {
        Map<String, Object> sett = bse.settings();
        final String finalTAG = TAG + "-" + tmpString;
        // A missing "forced" setting counts as false.
        Boolean forced = sett.containsKey("forced") ? (Boolean) sett.get("forced") : false;
        return Observable.just(bse.listContentItems())
                .doOnNext(o -> Logger.d(finalTAG, "checkReadyContent(bse:{" + bse.listContentItems() + "},cfi{" + contentFlowItems + "}"))
                .flatMap(Observable::fromIterable)
                .concatMap(this::checkAndGetItemsFromType)
                .flatMap(item -> filterItemByFlow(item, contentFlowItems, forced))
                .doOnNext(m -> addKindsToOptions(readyIdSmartAdWithType.get(m.id()), m.arguments()))
                .filter(opt -> {
                            boolean allowed = isAllowed(opt.arguments());
                            if (!allowed) Logger.v(finalTAG, "blocked by isAllowed");
                            return allowed;
                        }
                )
                .filter(opt -> {
                            boolean allowed = isInternetAllowed(opt.arguments());
                            if (!allowed) Logger.v(finalTAG, "blocked by isInternetAllowed");
                            return allowed;
                        }
                )
                .filter(opt -> {
                            boolean allowed = checkAdKindReady(readyIdSmartAdWithType.get(opt.id()), opt.arguments());
                            if (!allowed) Logger.v(finalTAG, "blocked by checkAdKindReady");
                            return allowed;
                        }
                );
    }

    /**
     * Mutates and returns the same item. id and type are removed so the flow entry never overrides
     * the identity set earlier. Example: item {a:1} with flow {id:x, type:t, a:2, b:3} gives item
     * {a:1, b:3}.
     */
    private IContentItem addSettingsFromFlow(IContentItem item_, IContentItem flow_item) {
        Map<String, Object> flowItemArgs = new HashMap<>(flow_item.arguments());
        flowItemArgs.remove("id");
        flowItemArgs.remove("type");
        // Keys the item already has win over the flow entry's values; a copy is trimmed, so the
        // flow entry keeps its own arguments for later matches.
        flowItemArgs.keySet().removeAll(item_.arguments().keySet());
        item_.arguments().putAll(flowItemArgs);
        return item_;
    }

    /**
     * A known id yields one item whose type is reset to the ready type. Otherwise the item fans
     * out to one copy per ready banner with the same type, each carrying that banner's id.
     * Example: type "video" with ready {b1:{type:video}, b2:{type:image}} yields one copy with id
     * b1, and no match drops the item.
     */
    private Observable<IContentItem> checkAndGetItemsFromType(IContentItem item) {
        Observable<IContentItem> cois;
        if (readyIdSmartAdWithType.containsKey(item.id())) {
            cois = Observable.just(item.cloneWithNewId(item.id()))
                    .doOnNext(mMappedItem -> {
                        Map<String, Object> ads = readyIdSmartAdWithType.get(mMappedItem.id());
                        mMappedItem.setType((String) ads.get("type"));
                    });
        } else {
            cois = Observable.fromIterable(readyIdSmartAdWithType.entrySet())
                    .filter(o -> o.getValue().get("type").equals(item.type()))
                    .map(o -> item.cloneWithNewId(o.getKey()))
                    .map(mappedItem -> mappedItem);
        }
        return cois;
    }

    /**
     * The rewarded flag is read from a nested "options" map when present, else from the arguments
     * themselves.
     */
    private void addKindsToOptions(Map<String, Object> ads, Map<String, Object> options) {
        Map<String, Object> optAt = options.isEmpty()
                ? options
                : options.get("options") == null
                ? options
                : (Map<String, Object>) options.get("options");
        for (Map.Entry<String, Object> ad : ads.entrySet()) {
            // Skips the banner_id and type strings, so only ready flags choose the kind.
            if (!(ad.getValue() instanceof Boolean)) continue;

            // The first matching flag sets ad_kind and returns. With several flags, the choice
            // follows the HashMap's iteration order, not load order. Flags with other names leave
            // ad_kind untouched.
            switch (ad.getKey()) {
                case "offer":
                    options.put("ad_kind", "offer");
                    return;
                case "internal":
                    options.put("ad_kind", "internal");
                    return;
                // An "interstitial" or "rewarded" flag gives rewarded only if the options carry
                // rewarded set to true.
                case "interstitial":
                case "rewarded":
                    if (optAt.containsKey("rewarded") && (boolean) optAt.get("rewarded"))
                        options.put("ad_kind", "rewarded");
                    else
                        options.put("ad_kind", "interstitial");
                    return;
                case "standard":
                    options.put("ad_kind", "standard");
                    return;
                case "launch_screen":
                    options.put("ad_kind", "launch_screen");
                    return;
                case "native":
                    // Native does not return, so a later flag in the loop can still replace it.
                    options.put("ad_kind", "native");
            }
        }
    }

    /**
     * Gates kinds by the global ad status, and nothing passes while no status has been published.
     * Launch screens are allowed wherever offers are, AllElemets lets every kind through, and
     * Nothing or any other status blocks all.
     */
    private boolean isAllowed(Map<String, Object> options) {
        String adKind = (String) options.get("ad_kind");
        if (AdStatusHandler.getAdStatus().hasValue()) {
            switch ((SAdManagerStatus) AdStatusHandler.getAdStatus().getValue()) {
                case AllElemets:
                    return true;
                case RewardsAndOffers:
                    return (adKind.equals("rewarded")
                            || adKind.equals("offer")
                            || adKind.equals("launch_screen"));
                case RewardsOnly:
                    return (adKind.equals("rewarded"));
                case OffersOnly:
                    return (adKind.equals("offer")
                            || adKind.equals("launch_screen"));
                case Nothing:
                default:
                    return false;
            }
        } else return false;
    }

    private boolean isInternetAllowed(Map<String, Object> arguments) {
        String adKind = (String) arguments.get("ad_kind");
        // Offers and launch screens pass offline; every other kind needs a connection.
        boolean internetConnected = AdStatusHandler.getInternetState().getState();
        return (adKind.equals("offer") || adKind.equals("launch_screen") || internetConnected);
    }

    /**
     * True when any banner has the given kind flagged true, for example "rewarded" ready on one
     * banner among many.
     */
    public boolean isAdKindContentReady(String AD_KIND_REWARDED) {
        for (Map<String, Object> l1Map : readyIdSmartAdWithType.values()) {
            if (l1Map.containsKey(AD_KIND_REWARDED)) {
                if (Boolean.TRUE.equals(l1Map.get(AD_KIND_REWARDED)))
                    return true;
            }
        }
        return false;
    }

    /**
     * Used in addReadySmartAd's log line to tell handler instances apart.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + hashCode();
    }
}
