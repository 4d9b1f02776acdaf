/*
 * Holds an unchangeable key, name and type for a purchase request and converts it to and from
 * JSON. toJson and both fromoJson overloads use the same three keys, "purchase_key",
 * "purchase_name" and "purchase_type", so a written object reads back as an equal request.
 */
package com.obrinex.sadpurchase.structs;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductRequest {

    private final String key;
    private final String name;
    private final String type;

    public ProductRequest(String key, String name, String type) {
        this.key = key;
        this.name = name;
        this.type = type;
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

    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("purchase_key", key);
            jsonObject.put("purchase_name", name);
            jsonObject.put("purchase_type", type);
        } catch (JSONException e) {
            // A failed put is only printed, and the object is still returned holding whatever
            // fields went in before the failure.
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static ProductRequest fromoJson(String data) throws JSONException {
        return fromoJson(new JSONObject(data));
    }

    public static ProductRequest fromoJson(JSONObject data) throws JSONException {

        // getString throws JSONException when a key is absent, so all three fields are required
        // for a read to succeed.
        String key = data.getString("purchase_key");
        String purchase_name = data.getString("purchase_name");
        String purchase_type = data.getString("purchase_type");

        return new ProductRequest(key, purchase_name, purchase_type);
    }


}
