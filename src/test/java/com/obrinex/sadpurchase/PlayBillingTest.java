/*
 * Drives the purchase manager against the BillingClient.StandIn: product details are loaded for
 * the requested keys, and an owned subscription's status and expiry are worked out from its
 * period. A purchase fails while billing is unpaid and succeeds after pay(), and each purchase is
 * acknowledged. Results arrive on the observer, and the test collects and polls them.
 */
package com.obrinex.sadpurchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.obrinex.sadpurchase.structs.ProductRequest;
import com.obrinex.sadpurchase.structs.PurchaseProduct;
import com.obrinex.sadpurchase.structs.PurchaseStatus;
import com.obrinex.support.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlayBillingTest {

    /**
     * Synchronized because the observer fills these lists while Await polls them.
     */
    private final List<PurchaseProduct> products = Collections.synchronizedList(new ArrayList<>());
    private final List<PurchaseStatus> completed = Collections.synchronizedList(new ArrayList<>());
    private final List<PurchaseStatus> updated = Collections.synchronizedList(new ArrayList<>());

    @Test
    public void purchasesFailUnpaidAndExpiryCountsWholePeriods() throws Exception {
        long day = TimeUnit.DAYS.toMillis(1);
        // Premium is a subscription with a one-month "P1M" period; coins is an in-app item with no
        // period.
        BillingClient.StandIn.putOnSale(new SkuDetails("premium", "subs", "Premium", "$4.99", "P1M"));
        BillingClient.StandIn.putOnSale(new SkuDetails("coins", "inapp", "Coins", "$0.99", ""));
        // Owned with a purchase time 70 days in the past and its own token.
        Purchase owned = new Purchase("premium", System.currentTimeMillis() - 70 * day, "owned-token");
        BillingClient.StandIn.own(owned);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseManager manager = PurchaseManager.getInstance(activity);
        manager.addObserver(new PurchaseManagerObserver() {
            public void updatePurchaseProduct(List<PurchaseProduct> purchaseProducts) {
                products.addAll(purchaseProducts);
            }

            public void updateStatusDidComplete(List<PurchaseStatus> purchaseStatuses) {
                updated.addAll(purchaseStatuses);
            }

            public void purchaseDidComplete(PurchaseStatus purchaseStatus) {
                completed.add(purchaseStatus);
            }

            public void restoreDidComplete(List<PurchaseStatus> purchaseStatuses) {
            }
        });

        // Each request pairs an app key with a product name and type, and the loaded product
        // carries that key back.
        manager.setProductRequest(Arrays.asList(new ProductRequest("premium_key", "premium", "subs"),
                new ProductRequest("coins_key", "coins", "inapp")));
        Await.until(() -> products.size() == 2);
        PurchaseProduct premium = products.stream().filter(p -> p.getName().equals("premium")).findFirst().get();
        PurchaseProduct coins = products.stream().filter(p -> p.getName().equals("coins")).findFirst().get();
        assertEquals("premium_key", premium.getKey());

        // The subscription bought 70 days ago with a 30-day period runs out after its third period.
        manager.updatePurchaseStatus();
        Await.until(() -> updated.stream().anyMatch(s -> s.getPurchaseProduct().getName().equals("premium")));
        PurchaseStatus status = updated.stream().filter(s -> s.getPurchaseProduct().getName().equals("premium")).findFirst().get();
        assertEquals(PurchaseStatus.State.PURCHASED, status.getState());
        // 70 days falls in the third 30-day period (days 60–90), so expiry is the purchase time
        // plus 90 days. The status update also acknowledges the purchase.
        assertEquals(owned.getPurchaseTime() + 90 * day, status.getExpirationDate().getTime());
        assertTrue(BillingClient.StandIn.isAcknowledged("premium"));
        // The two statuses are compared by enum name.
        assertEquals(PurchaseStatus.State.PURCHASED.name(), manager.getPurchaseStatus(premium).getState().name());

        manager.purchase(coins);
        Await.until(() -> !completed.isEmpty());
        // Before pay() the purchase completes as FAILED with the BILLING_UNAVAILABLE code as its
        // error id.
        assertEquals(PurchaseStatus.State.FAILED, completed.get(0).getState());
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, completed.get(0).getError().getErrorId());

        BillingClient.StandIn.pay();
        Thread.sleep(2100);
        manager.purchase(coins);
        Await.until(() -> completed.size() == 2);
        assertEquals(PurchaseStatus.State.PURCHASED, completed.get(1).getState());
        // Acknowledging the new purchase happens after completion, so it is awaited separately.
        Await.until(() -> BillingClient.StandIn.isAcknowledged("coins"));
    }
}
