/*
 * Mutable store product record, filled through setters or fromJson, that serializes to flat JSON
 * with snake_case keys. toJson and fromJson use the same key names, so a product survives a round
 * trip. Null fields are left out on write and read back as null, so an absent key and an unset
 * field mean the same thing.
 */
package com.obrinex.sadpurchase.structs;

import org.json.JSONException;
import org.json.JSONObject;

/** A product on sale, as the store describes it. */
public class PurchaseProduct {

    /**
     * Stored in JSON by constant name, which fromJson turns back with valueOf.
     */
    public enum State {
        AVAILABLE,
        UNAVAILABLE
    }

    /**
     * Every field is optional; getters exist only for key, name, type, price and subscription
     * period, so the rest leave the object only through toJson.
     */
    private String id;
    private String key;
    private String name;
    private String title;
    private String description;
    private String type;
    private String price;
    private String discount;
    private String subscriptionPeriod;
    private String trialSubscriptionPeriod;
    /**
     * Null when unknown; then toJson writes no state key at all.
     */
    private State state;

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setSubscriptionPeriod(String subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public void setTrialSubscriptionPeriod(String trialSubscriptionPeriod) {
        this.trialSubscriptionPeriod = trialSubscriptionPeriod;
    }

    public void setState(State state) {
        this.state = state;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // putOpt drops every null field, so the JSON holds only the keys that were set; state
            // goes out by name, for example "AVAILABLE".
            json.putOpt("id", id).putOpt("key", key).putOpt("name", name).putOpt("title", title)
                    .putOpt("description", description).putOpt("type", type).putOpt("price", price)
                    .putOpt("discount", discount).putOpt("subscription_period", subscriptionPeriod)
                    .putOpt("trial_subscription_period", trialSubscriptionPeriod)
                    .putOpt("state", state == null ? null : state.name());
        } catch (JSONException e) {
            // JSONException is checked; rethrowing it unchecked spares callers a try block.
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** Null for null. */
    public static PurchaseProduct fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        PurchaseProduct product = new PurchaseProduct();
        // optString with a null default keeps an absent key null instead of turning it into an
        // empty string.
        product.id = json.optString("id", null);
        product.key = json.optString("key", null);
        product.name = json.optString("name", null);
        product.title = json.optString("title", null);
        product.description = json.optString("description", null);
        product.type = json.optString("type", null);
        product.price = json.optString("price", null);
        product.discount = json.optString("discount", null);
        product.subscriptionPeriod = json.optString("subscription_period", null);
        product.trialSubscriptionPeriod = json.optString("trial_subscription_period", null);
        // has guards valueOf, so a missing state stays null; a state text that names no constant,
        // for example "available" in lower case, makes valueOf throw IllegalArgumentException.
        product.state = json.has("state") ? State.valueOf(json.optString("state")) : null;
        return product;
    }
}
