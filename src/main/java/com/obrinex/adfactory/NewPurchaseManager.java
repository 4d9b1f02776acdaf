/*
 * Bridges string and JSON messages to a PurchaseManager: callers push purchase, restore and
 * status-refresh requests into subjects, and results come back as JSON objects on other subjects.
 * Nothing is wired until the first Activity arrives from the subject passed to getInstance; init
 * then subscribes the request subjects and registers an observer on the PurchaseManager. The
 * observer caches the latest product list, which purchase requests look up by key. It turns each
 * callback into JSON grouped by product type under "subscriptions" or an in-app key. Subscription
 * periods are parsed from duration strings such as "P1M" into a name and value pair.
 */
package com.obrinex.adfactory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Pair;

import com.obrinex.sadpurchase.PurchaseManager;
import com.obrinex.sadpurchase.PurchaseManagerObserver;
import com.obrinex.sadpurchase.structs.PurchaseProduct;
import com.obrinex.sadpurchase.structs.PurchaseStatus;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CheckResult")
public class NewPurchaseManager {
    private static final String TAG = "eco-fs-purchase";
    /**
     * Created once by getInstance; the Activity subject given on later calls is ignored.
     */
    private static NewPurchaseManager instance;
    /**
     * Purchase requests as (product key, second string); the second string is passed unchanged to
     * PurchaseManager.purchase. A PublishSubject keeps nothing, so requests pushed before init has
     * run are lost.
     */
    private final PublishSubject<Pair<String, String>> purchase = PublishSubject.create();
    /**
     * Values emitted on restore and updatePurchaseStatus are ignored; each emission only triggers
     * the matching PurchaseManager call.
     */
    private final PublishSubject<String> restore = PublishSubject.create();
    private final PublishSubject<String> updatePurchaseStatus = PublishSubject.create();

    /**
     * These result subjects deliver only to subscribers present at emission time.
     */
    private final PublishSubject<JSONObject> updateStatusDidComplete = PublishSubject.create();
    private final PublishSubject<JSONObject> purchaseDidComplete = PublishSubject.create();
    private final PublishSubject<JSONObject> restoreDidCompete = PublishSubject.create();
    /**
     * Replays the latest product catalogue JSON to new subscribers, unlike the result subjects
     * above.
     */
    private final BehaviorSubject<JSONObject> updatePurchaseProduct = BehaviorSubject.create();

    /**
     * Latest raw product list; purchase requests are matched against it with withLatestFrom.
     */
    private final BehaviorSubject<List<PurchaseProduct>> purchaseProduct = BehaviorSubject.create();

    @SuppressLint("CheckResult")
    private NewPurchaseManager(BehaviorSubject<Activity> activityBehaviorSubject) {
        // Only the first Activity is used; if the subject already holds one, init runs inside this
        // constructor. The observer field is already set by then because field initializers run
        // before the constructor body.
        activityBehaviorSubject.take(1).subscribe(this::init);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public synchronized static NewPurchaseManager getInstance(BehaviorSubject<Activity> activityBehaviorSubject) {
        if (instance == null) {
            instance = new NewPurchaseManager(activityBehaviorSubject);
        }
        return instance;
    }

    private void init(Activity activity) {
        final PurchaseManager purchaseManager = PurchaseManager.getInstance(activity);
        // withLatestFrom drops any purchase request that arrives before purchaseProduct has
        // emitted a list. For a request ("pro", x) the list is scanned for the first product whose
        // key equals "pro", and purchase(product, x) is called; if no key matches, nothing happens
        // and no result is emitted.
        purchase
                .withLatestFrom(purchaseProduct, Pair::create)
                .flatMap(pair -> Observable
                        .fromIterable(pair.second)
                        .filter(purchaseProduct -> pair.first.first.equals(purchaseProduct.getKey()))
                        .take(1)
                        .map(purchaseProduct -> Pair.create(purchaseProduct, pair.first.second))
                )
                .subscribe(productStringPair -> purchaseManager.purchase(productStringPair.first, productStringPair.second));
        restore.subscribe(restore -> purchaseManager.restore());
        updatePurchaseStatus.subscribe(update -> {
            purchaseManager.updatePurchaseStatus();
        });
        purchaseManager.addObserver(purchaseManagerObserver);
    }


    //Declare observer and implement the methods
    PurchaseManagerObserver purchaseManagerObserver = new PurchaseManagerObserver() {
        // Receives the product catalogue. The list goes to purchaseProduct before any JSON is
        // built, so purchase requests can resolve keys even if the JSON step fails. Each product
        // lands under "subscriptions" when its type is "subs" and under "inapps" otherwise, keyed
        // by product key; a repeated key keeps the last product. An empty list yields
        // {"subscriptions":{},"inapps":{}}.
        @Override
        public void updatePurchaseProduct(List<PurchaseProduct> purchaseProducts) {
            JSONObject jsonObject = new JSONObject();
            JSONObject subsJsonObject = new JSONObject();
            JSONObject inAppsJsonObject = new JSONObject();
            purchaseProduct.onNext(purchaseProducts);
            try {
                for (PurchaseProduct purchaseProduct : purchaseProducts) {
                    JSONObject attributeJsonObject = inAppsJsonObject;
                    if ("subs".equals(purchaseProduct.getType())) {
                        attributeJsonObject = subsJsonObject;
                    }
                    JSONObject productJsonObject = getPurchaseProductData(purchaseProduct);
                    attributeJsonObject.put(purchaseProduct.getKey(), productJsonObject);
                }
                jsonObject.put("subscriptions", subsJsonObject);
                jsonObject.put("inapps", inAppsJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Emitted even after a JSONException, with whatever was built so far.
            updatePurchaseProduct.onNext(jsonObject);
        }

        // Same grouping as the catalogue, but each value comes from getResultPurchaseStatus, which
        // already wraps its result under the product key, so entries nest as
        // {"subscriptions":{"pro":{"pro":{...}}}}.
        @Override
        public void updateStatusDidComplete(List<PurchaseStatus> purchaseStatuses) {
            JSONObject jsonObject = new JSONObject();
            JSONObject subsJsonObject = new JSONObject();
            JSONObject inAppsJsonObject = new JSONObject();
            try {
                for (PurchaseStatus purchaseStatus : purchaseStatuses) {
                    JSONObject attributeJsonObject = inAppsJsonObject;
                    if ("subs".equals(purchaseStatus.getPurchaseProduct().getType())) {
                        attributeJsonObject = subsJsonObject;
                    }
                    JSONObject productJsonObject = getResultPurchaseStatus(purchaseStatus);
                    attributeJsonObject.put(purchaseStatus.getPurchaseProduct().getKey(), productJsonObject);
                }
                jsonObject.put("subscriptions", subsJsonObject);
                jsonObject.put("inapps", inAppsJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateStatusDidComplete.onNext(jsonObject);
        }

        // A single result is wrapped under "subscriptions" for type "subs" and under "inapp"
        // (singular, unlike the "inapps" of the list callbacks) otherwise, with the product key
        // nested inside.
        @Override
        public void purchaseDidComplete(PurchaseStatus purchaseStatus) {
            JSONObject productJsonObject = getResultPurchaseStatus(purchaseStatus);
            JSONObject jsonObject = new JSONObject();
            String attributeJsonObject = "inapp";
            if ("subs".equals(purchaseStatus.getPurchaseProduct().getType())) {
                attributeJsonObject = "subscriptions";
            }
            try {
                jsonObject.put(attributeJsonObject, productJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            purchaseDidComplete.onNext(jsonObject);
            Logger.d(TAG, "purchaseDidComplete with key " + purchaseStatus.getPurchaseProduct().getKey() + ",\t type = " + purchaseStatus.getPurchaseProduct().getType());
        }

        // Restore results use the same layout as updateStatusDidComplete and go out on
        // restoreDidCompete.
        @Override
        public void restoreDidComplete(List<PurchaseStatus> purchaseStatuses) {
            JSONObject jsonObject = new JSONObject();
            JSONObject subsJsonObject = new JSONObject();
            JSONObject inAppsJsonObject = new JSONObject();
            try {
                for (PurchaseStatus purchaseStatus : purchaseStatuses) {
                    JSONObject attributeJsonObject = inAppsJsonObject;
                    if ("subs".equals(purchaseStatus.getPurchaseProduct().getType())) {
                        attributeJsonObject = subsJsonObject;
                    }
                    JSONObject productJsonObject = getResultPurchaseStatus(purchaseStatus);
                    attributeJsonObject.put(purchaseStatus.getPurchaseProduct().getKey(), productJsonObject);
                }
                jsonObject.put("subscriptions", subsJsonObject);
                jsonObject.put("inapps", inAppsJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            restoreDidCompete.onNext(jsonObject);
        }
    };

    /**
     * Produces {"price": ...} and, only for type "subs", a "period" object from
     * getSubscriptionPeriod.
     */
    private JSONObject getPurchaseProductData(PurchaseProduct purchaseProduct) {
        JSONObject jsonObject = new JSONObject();
        String price = purchaseProduct.getPrice();
        try {
            jsonObject.put("price", price);
            if ("subs".equals(purchaseProduct.getType())) {
                jsonObject.put("period", getSubscriptionPeriod(purchaseProduct.getSubscriptionPeriod()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Parses a duration such as "P1M" or "P1DT2H" into {"name": unit, "value": digits}, with value
     * kept as a string. Example: "P1M" gives date part "P1M" and an empty time part, the pattern
     * finds "1M", and the result is {"name":"month","value":"1"}. For "P1DT2H" the day pair is
     * written first, then the time pair overwrites it, giving {"name":"hour","value":"2"}.
     */
    private JSONObject getSubscriptionPeriod(String subscriptionPeriod) {
        JSONObject jsonObject = new JSONObject();
        // Drops anything before the first "P"; the string must contain "P", since otherwise
        // indexOf returns -1 and substring(-1) throws.
        String subscriptionPeriodFiltered = subscriptionPeriod.substring(subscriptionPeriod.indexOf("P"));
        // Date components come before "T" and time components from "T" on, so "M" means month in
        // the date part and minute in the time part.
        int subscriptionTimeIndex = subscriptionPeriodFiltered.indexOf("T");
        String subscriptionEnvironmentalDate = subscriptionPeriodFiltered;
        if (subscriptionTimeIndex != -1) {
            subscriptionEnvironmentalDate = subscriptionPeriodFiltered.substring(0, subscriptionTimeIndex);
        }
        String subscriptionTimeDate = subscriptionTimeIndex == -1 ? "" : subscriptionPeriodFiltered.substring(subscriptionTimeIndex);
        // Each match is a run of digits followed by one letter; group 1 is the number and group 2
        // the unit letter.
        Pattern subscriptionUnitPattern = Pattern.compile("(?<value>['0-9']+)(?<unit>['a-z,'A-Z])");
        Matcher subscriptionEnvironmentalDateMatcher = subscriptionUnitPattern.matcher(subscriptionEnvironmentalDate);
        Matcher subscriptionTimeDateMatcher = subscriptionUnitPattern.matcher(subscriptionTimeDate);
        jsonObject = getPeriodJson(subscriptionEnvironmentalDateMatcher, jsonObject);
        jsonObject = getTimeJson(subscriptionTimeDateMatcher, jsonObject);
        return jsonObject;
    }

    /**
     * Each match overwrites "name" and "value" in the same object, so with several components only
     * the last survives, e.g. "P1Y2M" ends as month, "2".
     */
    private JSONObject getPeriodJson(Matcher subscriptionEnvironmentalDateMatcher, JSONObject jsonObject) {
        while (subscriptionEnvironmentalDateMatcher.find()) {
            String subscriptionValue = subscriptionEnvironmentalDateMatcher.group(1);
            String subscriptionUnit = getNamePeriodUnit(subscriptionEnvironmentalDateMatcher.group(2));
            try {
                jsonObject.put("name", subscriptionUnit);
                jsonObject.put("value", subscriptionValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Runs after getPeriodJson on the same object, so any time component replaces the date
     * component.
     */
    private JSONObject getTimeJson(Matcher subscriptionTimeDateMatcher, JSONObject jsonObject) {
        while (subscriptionTimeDateMatcher.find()) {
            String subscriptionValue = subscriptionTimeDateMatcher.group(1);
            String subscriptionUnit = getNameTimeUnit(subscriptionTimeDateMatcher.group(2));
            try {
                jsonObject.put("name", subscriptionUnit);
                jsonObject.put("value", subscriptionValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Case-insensitive: M is month, W week, Y year; any other letter, D included, and null map to
     * day.
     */
    private String getNamePeriodUnit(String subscriptionUnit) {
        return (subscriptionUnit == null) ? "day" : (subscriptionUnit.equalsIgnoreCase("m") ? "month" : (subscriptionUnit.equalsIgnoreCase("w") ? "week" : (subscriptionUnit.equalsIgnoreCase("y") ? "year" : "day")));
    }

    /**
     * Case-insensitive: M is minute, H hour; any other letter and null map to second.
     */
    private String getNameTimeUnit(String subscriptionUnit) {
        return (subscriptionUnit == null) ? "second" : (subscriptionUnit.equalsIgnoreCase("m") ? "minute" : (subscriptionUnit.equalsIgnoreCase("h") ? "hour" : "second"));
    }

    /**
     * Builds {productKey: {...}}. PURCHASED gives {"success":true}; FAILED with an error gives
     * error_id and error_message; UNPURCHASED gives error_id "1" with a fixed message; FAILED
     * without an error, and any state not listed here, leave only the success flag. Example:
     * FAILED with error code 1 yields
     * {"pro":{"error_id":"0","error_message":...,"success":false}}, while code 5 yields error_id
     * "1".
     */
    private JSONObject getResultPurchaseStatus(PurchaseStatus purchaseStatus) {
        PurchaseProduct purchaseProduct = purchaseStatus.getPurchaseProduct();
        com.obrinex.sadpurchase.structs.Error error = purchaseStatus.getError();
        PurchaseStatus.State purchaseStatusState = purchaseStatus.getState();
        JSONObject jsonObject = new JSONObject();
        JSONObject sattributeJsonObject = new JSONObject();
        boolean isSuccess = false;
        if (purchaseStatusState == PurchaseStatus.State.PURCHASED) {
            sattributeJsonObject = getSuccessData();
            isSuccess = true;
        } else if (purchaseStatusState == PurchaseStatus.State.FAILED){
            if (error != null) {
                String errorId = getErrorId(error.getErrorId(), 1);
                sattributeJsonObject = getErrorsData(errorId, error.getErrorMessage());
            }
        } else if (purchaseStatusState == PurchaseStatus.State.UNPURCHASED) {
            sattributeJsonObject = getErrorsData("1", "unpurchase or expirated subscription ");
        }
        try {
            // Written after the branch so every result carries "success", false for all but
            // PURCHASED; for PURCHASED it rewrites the same true value.
            sattributeJsonObject.put("success", isSuccess);
            jsonObject.put(purchaseProduct.getKey(), sattributeJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private JSONObject getSuccessData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private JSONObject getErrorsData(String errorId, String errorMessage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("error_id", errorId);
            jsonObject.put("error_message", errorMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * Callers push (product key, second string) here to start a purchase.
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
     * Maps a code equal to successError to "0" and anything else to "1"; getResultPurchaseStatus
     * passes 1, so error code 1 becomes "0".
     */
    private String getErrorId(int errorId, int successError) {
        return (errorId == successError) ? "0" : "1";
    }

}
