/*
 * Callback contract with four results: the product list, the statuses after an update, one status
 * after a purchase, and the statuses after a restore.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseProduct;
import com.obrinex.sadpurchase.structs.PurchaseStatus;

import java.util.List;

/** Hears what PurchaseManager learns from the store. */
public interface PurchaseManagerObserver {
    void updatePurchaseProduct(List<PurchaseProduct> purchaseProducts);

    void updateStatusDidComplete(List<PurchaseStatus> purchaseStatuses);

    void purchaseDidComplete(PurchaseStatus purchaseStatus);

    void restoreDidComplete(List<PurchaseStatus> purchaseStatuses);
}
