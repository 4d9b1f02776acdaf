/* Stand-in for Google Play Billing (served only from Google's repository): the members the SDK calls. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The store answers unpaid: setup succeeds, there is no purchase history, nothing is owned, nothing
 * is on sale, and a launched purchase ends BILLING_UNAVAILABLE. Only a test's own call on StandIn
 * puts products on sale, gives owned purchases or lets a launched purchase go through.
 * Listeners are answered on the main thread, as the store does.
 */
public abstract class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** The store's state, which only tests change. */
    public static final class StandIn {
        static final List<SkuDetails> onSale = new ArrayList<>();
        static final List<Purchase> owned = new ArrayList<>();
        static boolean paying;

        public static synchronized void putOnSale(SkuDetails details) {
            onSale.add(details);
        }

        public static synchronized void own(Purchase purchase) {
            owned.add(purchase);
        }

        /** Lets launched purchases go through, as if the user paid. */
        public static synchronized void pay() {
            paying = true;
        }

        public static synchronized boolean isAcknowledged(String sku) {
            return owned.stream().anyMatch(p -> p.getSku().equals(sku) && p.acknowledged);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * Does nothing here, and build never requires it, whereas Play Billing's build throws
         * unless pending purchases are enabled and a listener is set.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new Store(listener);
        }
    }

    private static final class Store extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener listener;
        private boolean ready;

        Store(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        private static BillingResult result(int code) {
            return new BillingResult(code, code == BillingResponseCode.OK ? "" : "stand-in store: code " + code);
        }

        public boolean isReady() {
            return ready;
        }

        /**
         * Always finishes setup with OK on a later main-looper turn, whereas Play Billing binds to
         * the Play service and can fail or disconnect.
         */
        public void startConnection(BillingClientStateListener stateListener) {
            main.post(() -> {
                ready = true;
                stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
            });
        }

        public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
            List<PurchaseHistoryRecord> history = new ArrayList<>();
            for (Purchase purchase : owned(skuType)) {
                history.add(new PurchaseHistoryRecord(purchase.getSku()));
            }
            main.post(() -> historyListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), history));
        }

        public Purchase.PurchasesResult queryPurchases(String skuType) {
            return new Purchase.PurchasesResult(owned(skuType));
        }

        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
            List<SkuDetails> details = new ArrayList<>();
            synchronized (StandIn.class) {
                for (SkuDetails sku : StandIn.onSale) {
                    if (sku.getType().equals(params.type) && params.skus.contains(sku.getSku())) {
                        details.add(sku);
                    }
                }
            }
            main.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
        }

        /**
         * Neither this call nor the others check isReady, whereas Play Billing answers
         * SERVICE_DISCONNECTED before setup; no purchase screen is shown here.
         */
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            synchronized (StandIn.class) {
                if (!StandIn.paying) {
                    return result(BillingResponseCode.BILLING_UNAVAILABLE);
                }
                Purchase purchase = new Purchase(params.skuDetails.getSku(), System.currentTimeMillis(), "token-" + params.skuDetails.getSku());
                StandIn.owned.add(purchase);
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases));
                return result(BillingResponseCode.OK);
            }
        }

        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
            synchronized (StandIn.class) {
                for (Purchase purchase : StandIn.owned) {
                    purchase.acknowledged |= purchase.getPurchaseToken().equals(params.purchaseToken);
                }
            }
            main.post(() -> ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
        }

        /**
         * Only purchases whose SKU was also put on sale with this type are returned, so own
         * without putOnSale leaves a purchase invisible; Play Billing lists owned purchases by
         * type alone.
         */
        private static List<Purchase> owned(String skuType) {
            List<Purchase> purchases = new ArrayList<>();
            synchronized (StandIn.class) {
                for (Purchase purchase : StandIn.owned) {
                    for (SkuDetails sku : StandIn.onSale) {
                        if (sku.getSku().equals(purchase.getSku()) && sku.getType().equals(skuType)) {
                            purchases.add(purchase);
                        }
                    }
                }
            }
            return purchases;
        }
    }
}
