/* Stand-in for Google Play Billing (served only from Google's repository): the members the SDK calls. */
package com.android.billingclient.api;

/** A product the store has on sale; only a test's own call puts one on sale. */
public class SkuDetails {
    private final String sku;
    private final String type;
    private final String title;
    private final String price;
    private final String subscriptionPeriod;

    public SkuDetails(String sku, String type, String title, String price, String subscriptionPeriod) {
        this.sku = sku;
        this.type = type;
        this.title = title;
        this.price = price;
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return title;
    }

    public String getOriginalPrice() {
        return price;
    }

    public String getPrice() {
        return price;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getFreeTrialPeriod() {
        return "";
    }
}
