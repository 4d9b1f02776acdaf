/*
 * Connects a PurchaseManager billing layer to RxJava subjects that carry JSON. Callers push
 * requests into the purchase, restore and status-update subjects. Once the first Activity arrives
 * from the subject given to getInstance, init wires those requests to the PurchaseManager. It also
 * registers an observer whose callbacks turn product lists and purchase results into nested JSON
 * grouped under "subscriptions" and "inapps". Each processed purchase status also feeds a trial
 * flag that is written to preference storage. Requests pushed before init runs are lost, because
 * the request subjects are PublishSubjects with no subscriber yet.
 */
package com.obrinex.crosspromofs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Pair;

import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.sadpurchase.PurchaseManager;
import com.obrinex.sadpurchase.PurchaseManagerObserver;
import com.obrinex.sadpurchase.structs.PurchaseProduct;
import com.obrinex.sadpurchase.structs.PurchaseStatus;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only one instance exists, created through getInstance, since the constructor is private.
 */
public class NewPurchaseManager {

    private static final String TAG = "eco-fs-purchase";
    /**
     * Created lazily by getInstance; later calls return it unchanged, whatever subject they pass.
     */
    private static NewPurchaseManager instance;
    /**
     * Purchase requests. The first string is matched against PurchaseProduct.getKey, and the
     * second is passed through as the second argument of PurchaseManager.purchase.
     */
    private PublishSubject<Pair<String, String>> purchase = PublishSubject.create();
    /**
     * The emitted string is never read; any emission triggers a restore once init has subscribed.
     */
    private PublishSubject<String> restore = PublishSubject.create();
    /**
     * The emitted string is never read; any emission asks PurchaseManager to refresh purchase
     * statuses.
     */
    private PublishSubject<String> updatePurchaseStatus = PublishSubject.create();
    /**
     * Output subjects, one JSON object per PurchaseManager callback; as PublishSubjects they reach
     * only observers subscribed when the callback fires.
     */
    private PublishSubject<JSONObject> updateStatusDidComplete = PublishSubject.create();
    private PublishSubject<JSONObject> purchaseDidComplete = PublishSubject.create();
    private PublishSubject<JSONObject> restoreDidCompete = PublishSubject.create();
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives late still receives
     * the last product catalog.
     */
    private BehaviorSubject<JSONObject> updatePurchaseProduct = BehaviorSubject.create();
    /**
     * Raw product list, read by withLatestFrom in the purchase chain to resolve a key to a
     * product.
     */
    private BehaviorSubject<List<PurchaseProduct>> purchaseProduct = BehaviorSubject.create();
    /**
     * Receives isTrialPeriod from every status handled by getResultPurchaseStatus and drives the
     * two preference-writing chains in init.
     */
    private BehaviorSubject<Boolean> hasTrial = BehaviorSubject.create();

    @SuppressLint("CheckResult")
    private NewPurchaseManager(BehaviorSubject<Activity> activityBehaviorSubject) {
        // take(1) makes init run once, on the first Activity. If the subject already holds one,
        // the BehaviorSubject replays it and init runs synchronously inside this constructor.
        activityBehaviorSubject
                .take(1)
                .subscribe(new Consumer<Activity>() {
                    @Override
                    public void accept(Activity activity) throws Exception {
                        init(activity);
                    }
                });

    }

    /**
     * Subscribes every chain first and registers the observer last, so both hasTrial chains exist
     * before any status can push a value. A BehaviorSubject replays only its latest value, so
     * values pushed before subscription would be missed.
     */
    private void init(Activity activity) {

        final PurchaseManager instance = PurchaseManager.getInstance(activity);

        // Saves {"hasTrial":true} on the first true. If a false arrived first, takeUntil ends this
        // chain, so nothing is written here. take(1) means any later true writes nothing.
        hasTrial
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean hasTrial) throws Exception {
                        return hasTrial;
                    }
                })
                .take(1)
                .takeUntil(hasTrial.filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean hasTrial) throws Exception {
                        return !hasTrial;
                    }
                }))
                .map(new Function<Boolean, JSONObject>() {
                    @Override
                    public JSONObject apply(Boolean aBoolean) throws Exception {
                        return new JSONObject();
                    }
                })
                .doOnNext(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        jsonObject.put("hasTrial", true);
                    }
                })
                .doOnNext(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        // Both chains write the same "trial" key, so whichever chain writes last
                        // decides the stored value.
                        PreferenceStorage.putString(activity, PreferenceStorage.CROSSPROMO_FS_ENVIRONMENT, "trial", jsonObject.toString());

                    }
                })
                .subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject trial) throws Exception {
                        Logger.d(TAG, "save trial value: " + trial.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "Error ave trial value");

                    }
                });

        // Saves {"hasTrial":false} on the first false. This chain is not stopped by a true, so a
        // false after a true overwrites it. For example, the sequence true, false, true stores
        // true and then false, and the final true writes nothing.
        hasTrial
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean hasTrial) throws Exception {
                        return !hasTrial;
                    }
                })
                .take(1)
                .map(new Function<Boolean, JSONObject>() {
                    @Override
                    public JSONObject apply(Boolean aBoolean) throws Exception {
                        return new JSONObject();
                    }
                })
                .doOnNext(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        jsonObject.put("hasTrial", false);
                    }
                })
                .doOnNext(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        PreferenceStorage.putString(activity, PreferenceStorage.CROSSPROMO_FS_ENVIRONMENT, "trial", jsonObject.toString());

                    }
                })
                .subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        Logger.d(TAG, "save trial value: " + jsonObject.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "Error ave trial value");

                    }
                });


        // withLatestFrom drops purchase requests that arrive before the first product list; after
        // that, each request is paired with the latest list.
        purchase
                .withLatestFrom(purchaseProduct, new BiFunction<Pair<String, String>, List<PurchaseProduct>, Pair<Pair<String, String>, List<PurchaseProduct>>>() {
                    @Override
                    public Pair<Pair<String, String>, List<PurchaseProduct>> apply(Pair<String, String> stringStringPair, List<PurchaseProduct> purchaseProducts) throws Exception {
                        return Pair.create(stringStringPair, purchaseProducts);
                    }
                })
                .flatMap(new Function<Pair<Pair<String, String>, List<PurchaseProduct>>, ObservableSource<Pair<PurchaseProduct, String>>>() {
                    @Override
                    public ObservableSource<Pair<PurchaseProduct, String>> apply(final Pair<Pair<String, String>, List<PurchaseProduct>> pair) throws Exception {
                        // Picks the first product whose key equals the requested key. With no
                        // match nothing is emitted and no purchase starts. Example: a request
                        // ("pro", x) against products keyed "basic" and "pro" calls purchase with
                        // the "pro" product and x.
                        return Observable.fromIterable(pair.second)
                                .filter(new Predicate<PurchaseProduct>() {
                                    @Override
                                    public boolean test(PurchaseProduct product) throws Exception {
                                        return pair.first.first.equals(product.getKey());
                                    }
                                }).take(1)
                                .map(new Function<PurchaseProduct, Pair<PurchaseProduct, String>>() {
                                    @Override
                                    public Pair<PurchaseProduct, String> apply(PurchaseProduct product) throws Exception {
                                        return Pair.create(product, pair.first.second);
                                    }
                                });
                    }
                })
                .subscribe(new Consumer<Pair<PurchaseProduct, String>>() {
                    @Override
                    public void accept(Pair<PurchaseProduct, String> pair) throws Exception {
                        instance.purchase(pair.first, pair.second);
                    }
                });

        restore.subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                instance.restore();
            }
        });

        updatePurchaseStatus.subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                instance.updatePurchaseStatus();
            }
        });

        instance.addObserver(purchaseManagerObserver);
    }

    /**
     * PurchaseManager callbacks. Each converts its input to JSON and publishes it on the matching
     * output subject.
     */
    PurchaseManagerObserver purchaseManagerObserver = new PurchaseManagerObserver() {
        @Override
        public void updatePurchaseProduct(List<PurchaseProduct> list) {
            JSONObject result = new JSONObject();
            JSONObject inappsArray = new JSONObject();
            JSONObject subsArray = new JSONObject();
            // The raw list is published before the JSON is built, so the purchase chain can use it
            // even if building fails.
            NewPurchaseManager.this.purchaseProduct.onNext(list);
            try {
                for (PurchaseProduct productList : list) {
                    // Any type other than "subs" lands under inapps. A repeated key within one
                    // bucket replaces the earlier entry, because JSONObject.put overwrites.
                    JSONObject jsonArray = "subs".equals(productList.getType()) ? subsArray : inappsArray;
                    JSONObject productData = getPurchaseProductData(productList);
                    jsonArray.put(productList.getKey(), productData);
                }
                result.put("subscriptions", subsArray);
                result.put("inapps", inappsArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Emits, for example, {"subscriptions":{"k":{"price":…,"period":{…}}},"inapps":{}}.
            // Both buckets are present whenever no exception occurred.
            updatePurchaseProduct.onNext(result);


        }

        @Override
        public void updateStatusDidComplete(List<PurchaseStatus> list) {
            JSONObject result = new JSONObject();
            JSONObject inappsArray = new JSONObject();
            JSONObject subsArray = new JSONObject();
            try {
                for (PurchaseStatus purchaseList : list) {
                    JSONObject jsonArray = "subs".equals(purchaseList.getPurchaseProduct().getType()) ? subsArray : inappsArray;
                    JSONObject statusResult = getResultPurchaseStatus(purchaseList);
                    // getResultPurchaseStatus already nests its data under the product key, so
                    // each entry ends up as {bucket:{key:{key:{…,"success":…}}}}.
                    jsonArray.put(purchaseList.getPurchaseProduct().getKey(), statusResult);
                }
                result.put("subscriptions", subsArray);
                result.put("inapps", inappsArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateStatusDidComplete.onNext(result);

        }

        @Override
        public void purchaseDidComplete(PurchaseStatus purchaseStatus) {
            // Also pushes this status's trial flag into hasTrial.
            JSONObject statusResult = getResultPurchaseStatus(purchaseStatus);
            JSONObject result = new JSONObject();
            String type = "subs".equals(purchaseStatus.getPurchaseProduct().getType()) ?
                    "subscriptions" : "inapps";
            try {
                // Only the matching bucket is present, and it holds the status object directly:
                // {"inapps":{key:{…}}}. That is one key level fewer than the list callbacks
                // produce.
                result.put(type, statusResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            purchaseDidComplete.onNext(result);
            Logger.d(TAG, "purchaseDidComplete with key " + purchaseStatus.getPurchaseProduct().getKey()
                    + ",\t type = " + purchaseStatus.getPurchaseProduct().getType());
        }

        @Override
        public void restoreDidComplete(List<PurchaseStatus> list) {
            JSONObject result = new JSONObject();
            JSONObject inappsArray = new JSONObject();
            JSONObject subsArray = new JSONObject();
            try {
                for (PurchaseStatus purchaseList : list) {
                    JSONObject jsonArray = "subs".equals(purchaseList.getPurchaseProduct().getType()) ? subsArray : inappsArray;
                    JSONObject statusResult = getResultPurchaseStatus(purchaseList);
                    jsonArray.put(purchaseList.getPurchaseProduct().getKey(), statusResult);
                }
                result.put("subscriptions", subsArray);
                result.put("inapps", inappsArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            restoreDidCompete.onNext(result);

        }
    };

    /**
     * synchronized, so concurrent first calls create a single instance; the subject passed on any
     * later call is ignored.
     */
    public static synchronized NewPurchaseManager getInstance(BehaviorSubject<Activity> subject) {
        if (instance == null) {
            instance = new NewPurchaseManager(subject);
        }

        return instance;
    }


    /**
     * Builds {"price":…} and, for "subs" products only, adds a "period" object from
     * getSubscriptionPeriod.
     */
    private JSONObject getPurchaseProductData(PurchaseProduct productList) {
        JSONObject result = new JSONObject();
        String price = productList.getPrice();
        try {
            result.put("price", price);
            if ("subs".equals(productList.getType())) {
                result.put("period", getSubscriptionPeriod(productList.getSubscriptionPeriod()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    // Splits the period at "T" into its date part and its time part and parses both
    private JSONObject getSubscriptionPeriod(String subscriptionPeriod) {
        JSONObject period = new JSONObject();
        String resultTime;
        String resultPeriod;
        // The string must contain "P". Otherwise indexOf returns -1 and substring throws. Anything
        // before the first "P" is dropped.
        subscriptionPeriod = subscriptionPeriod.substring(subscriptionPeriod.indexOf("P"));
        int iterator = subscriptionPeriod.indexOf("T");
        if (iterator != -1) {
            resultPeriod = subscriptionPeriod.substring(0, iterator);
        } else {
            resultPeriod = subscriptionPeriod;
        }

        // The date and time parts are parsed separately because "M" means month before "T" and
        // minute after it. Example: "PT30M" gives the date part "P" and the time part "T30M".
        resultTime = iterator == -1 ? "" : subscriptionPeriod.substring(iterator);
        // Each match is a value group followed by a single unit character. For example, "P1M"
        // yields the match "1M", while a bare "P" or "T" yields none.
        Matcher m = Pattern.compile("(?<value>['0-9']+)(?<unit>['a-z,'A-Z])").matcher(resultPeriod);
        Matcher m2 = Pattern.compile("(?<value>['0-9']+)(?<unit>['a-z,'A-Z])").matcher(resultTime);
        // Time matches are applied after date matches into the same object. For "P1DT2H" the date
        // part gives day/1, then the time part overwrites it with hour/2.
        period = getPeriodJson(m, period);
        return getTimeJson(m2, period);
    }

    /**
     * Each match overwrites "name" and "value", so the object keeps the last unit found. The value
     * stays a string, e.g. "P1M" gives {"name":"month","value":"1"}.
     */
    private JSONObject getPeriodJson(Matcher m, JSONObject period) {
        while (m.find()) {
            String value = m.group(1);
            String namePeriodUnit = getNamePeriodUnit(m.group(2));
            try {
                period.put("name", namePeriodUnit);
                period.put("value", value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return period;
    }

    private JSONObject getTimeJson(Matcher m, JSONObject period) {
        while (m.find()) {
            String value = m.group(1);
            String nameTimeUnit = getNameTimeUnit(m.group(2));
            try {
                period.put("name", nameTimeUnit);
                period.put("value", value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return period;
    }

    /**
     * Letters other than Y, M and W in either case, including D, map to "day".
     */
    private String getNamePeriodUnit(String unit) {
        String result;
        switch (unit) {
            case "Y":
            case "y":
                result = "year";
                break;
            case "M":
            case "m":
                result = "month";
                break;
            case "w":
            case "W":
                result = "week";
                break;
            case "D":
            case "d":
            default:
                result = "day";
                break;

        }
        return result;
    }

    /**
     * Letters other than H and M in either case, including S, map to "second".
     */
    private String getNameTimeUnit(String unit) {
        String result;
        switch (unit) {
            case "H":
            case "h":
                result = "hour";
                break;
            case "M":
            case "m":
                result = "minute";
                break;
            case "S":
            case "s":
            default:
                result = "second";
                break;

        }
        return result;
    }

    /**
     * Besides building {productKey:{…}}, every call pushes the status's trial flag into hasTrial,
     * so list callbacks may push it several times.
     */
    private JSONObject getResultPurchaseStatus(PurchaseStatus purchaseStatus) {
        PurchaseProduct purchaseProduct = purchaseStatus.getPurchaseProduct();
        com.obrinex.sadpurchase.structs.Error error = purchaseStatus.getError();
        PurchaseStatus.State state = purchaseStatus.getState();
        JSONObject statusResult = new JSONObject();
        JSONObject resultData = new JSONObject();
        boolean isSuccess = false;
        hasTrial.onNext(purchaseStatus.isTrialPeriod());
        if (state == PurchaseStatus.State.PURCHASED) {
            // getSuccessData already sets success to true; the put after the branches writes the
            // same value again.
            resultData = getSuccessData();
            isSuccess = true;
        } else if (state == PurchaseStatus.State.FAILED) {
            // A FAILED status without an error leaves resultData empty, so only "success": false
            // is reported.
            if (error != null) {
                // getErrorId turns billing error id 1 into 0 and any other id into 1.
                int errorId = getErrorId(error.getErrorId(), 1);
                resultData = getErrorsData(errorId, error.getErrorMessage());
            }
        } else if (state == PurchaseStatus.State.UNPURCHASED) {
            // States other than PURCHASED, FAILED and UNPURCHASED fall through with an empty
            // object.
            resultData = getErrorsData(1, "unpurchase or expirated subscription ");
        }

        try {
            // "success" is true only for PURCHASED and false for every other state.
            resultData.put("success", isSuccess);
            statusResult.put(purchaseProduct.getKey(), resultData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return statusResult;

    }

    private JSONObject getSuccessData() {
        JSONObject result = new JSONObject();
        try {
            result.put("success", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    private JSONObject getErrorsData(int errorId, String message) {
        JSONObject result = new JSONObject();
        try {
            result.put("error_id", errorId);
            result.put("error_message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The getters return the subjects themselves, so callers can both emit into them and subscribe
     * to them.
     */
    public PublishSubject<Pair<String, String>> getPurchase() {
        return purchase;
    }

    public PublishSubject<String> getRestore() {
        return restore;
    }

    public PublishSubject<String> getUpdatePurchaseStatus() {
        return updatePurchaseStatus;
    }

    public PublishSubject<JSONObject> getUpdateStatusDidComplete() {
        return updateStatusDidComplete;
    }

    public PublishSubject<JSONObject> getPurchaseDidComplete() {
        return purchaseDidComplete;
    }

    public PublishSubject<JSONObject> getRestoreDidCompete() {
        return restoreDidCompete;
    }

    public BehaviorSubject<JSONObject> getUpdatePurchaseProduct() {
        return updatePurchaseProduct;
    }

    /**
     * Example: getErrorId(1, 1) returns 0 and getErrorId(7, 1) returns 1.
     */
    private int getErrorId(int id, int billingError) {
        return id == billingError ? 0 : 1;
    }
}
