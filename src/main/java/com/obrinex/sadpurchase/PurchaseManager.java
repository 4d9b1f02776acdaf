/*
 * Keeps one process-wide purchase manager that hands purchase, restore and status-refresh requests
 * to a Helper and caches the results in the "billing_preference" store. Results come back through
 * package-private callbacks. The two list-based callbacks write each status to storage under its
 * product name before notifying observers, so observers that call getPurchaseStatus see the new
 * values. The readers parse these stored JSON strings back into products and statuses.
 */
package com.obrinex.sadpurchase;

import android.app.Activity;

import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.sadpurchase.structs.ProductRequest;
import com.obrinex.sadpurchase.structs.PurchaseProduct;
import com.obrinex.sadpurchase.structs.PurchaseStatus;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseManager {
    private static String TAG = "eco-iap-pm";
    private static final String BILLING_PREFERENCE = "billing_preference";

    private static final Set<PurchaseManagerObserver> observers = new LinkedHashSet<>();
    private static PurchaseManager instance = null;

    private Helper helper;
    private Activity activity;

    /**
     * Only the Activity from the first call is kept; later arguments are ignored once the instance
     * exists.
     */
    public static synchronized PurchaseManager getInstance(Activity activity) {
        if (instance == null) instance = new PurchaseManager(activity);
        return instance;
    }

    private PurchaseManager(Activity activity) {
        this.helper = new Helper(activity, this);
        this.activity = activity;
    }

    public void setProductRequest(List<ProductRequest> request) {
        // A null list is ignored and never reaches the helper.
        if (request != null) helper.setProductRequest(request);
    }

    public PurchaseProduct getPurchaseProduct(ProductRequest request) {
        // Reads the entry that saveStatusToPreferenceStorage wrote under this name and returns its
        // "product" object; unparseable text gives null.
        String val = PreferenceStorage.getString(activity, BILLING_PREFERENCE, request.getName());
        JSONObject json = null;
        try {
            json = new JSONObject(val);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (json == null) return null;
        return PurchaseProduct.fromJson(json.optJSONObject("product"));
    }

    public PurchaseStatus getPurchaseStatus(PurchaseProduct product) {
        String val = PreferenceStorage.getString(activity, BILLING_PREFERENCE, product.getName());
        // Stays null when the stored text is not valid JSON.
        PurchaseStatus status = null;
        try {
            status = PurchaseStatus.fromJson(new JSONObject(val));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return status;
    }

    public void purchase(PurchaseProduct p, String offerToken) {
        this.helper.purchase(p, offerToken);
    }

    public void purchase(PurchaseProduct p) {
        // Uses the fixed offer token "custom".
        this.helper.purchase(p, "custom");
    }

    public void restore() {
        this.helper.restore();
    }

    public void updatePurchaseStatus() {
        this.helper.updatePurchaseStatus();
    }

    public void addObserver(PurchaseManagerObserver observer) {
        synchronized (observers) {
            if (observer == null) return;
            observers.add(observer);
        }
    }

    public void removeObserver(PurchaseManagerObserver observer) {
        synchronized (observers) {
            if (observer == null) return;
            observers.remove(observer);
        }
    }

    void restoreDidComplete(List<PurchaseStatus> purchaseStatuses) {
        // Package-private, so only code in this package reports results; statuses are saved before
        // observers are told.
        saveStatusToPreferenceStorage(purchaseStatuses);
        for (PurchaseManagerObserver observer : observers) observer.restoreDidComplete(purchaseStatuses);
    }

    void updateStatusDidComplete(List<PurchaseStatus> purchaseStatuses) {
        saveStatusToPreferenceStorage(purchaseStatuses);
        for (PurchaseManagerObserver observer : observers) observer.updateStatusDidComplete(purchaseStatuses);
    }

    void purchaseDidComplete(PurchaseStatus purchaseStatus) {
        // Notifies without writing to storage; only the list-based callbacks persist statuses.
        for (PurchaseManagerObserver observer : observers) observer.purchaseDidComplete(purchaseStatus);
    }

    void updatePurchaseProduct(List<PurchaseProduct> purchaseProduct) {
        for (PurchaseManagerObserver observer : observers) observer.updatePurchaseProduct(purchaseProduct);
    }

    private void saveStatusToPreferenceStorage(List<PurchaseStatus> purchaseStatuses) {
        for (PurchaseStatus status : purchaseStatuses) {
            // A later status for the same product name overwrites the earlier entry.
            PreferenceStorage.putString(activity, BILLING_PREFERENCE, status.getPurchaseProduct().getName(), status.toJson().toString());
        }
    }
}
