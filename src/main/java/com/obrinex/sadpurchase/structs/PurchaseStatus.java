/*
 * Records the outcome of a purchase for one product: its state, trial flag, expiration date and an
 * optional error, written to JSON and read back with the same keys. The product is fixed at
 * construction while the other fields are set afterwards, so state stays null until setState or
 * fromJson fills it. The date is stored as text in "yyyy/MM/dd HH:mm", which drops seconds, so a
 * round trip keeps only whole minutes.
 */
package com.obrinex.sadpurchase.structs;

import com.obrinex.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseStatus {

    public enum State {
        UNPURCHASED,
        PURCHASED,
        FAILED
    }


    private final PurchaseProduct purchaseProduct;
    private State state;
    private boolean isTrialPeriod;
    private Date expirationDate;
    private Error error;

    public PurchaseStatus(PurchaseProduct purchaseProduct) {
        this.purchaseProduct = purchaseProduct;
    }

    public PurchaseProduct getPurchaseProduct() {
        return purchaseProduct;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public boolean isTrialPeriod() {
        return isTrialPeriod;
    }

    public void setTrialPeriod(boolean trialPeriod) {
        isTrialPeriod = trialPeriod;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();

        try {
            // State is written first, so if it was never set the resulting NullPointerException
            // skips every later field, the generic catch logs it, and an empty object is returned.
            jsonObject.put("state", state.toString());
            jsonObject.put("is_trial", isTrialPeriod);

            if(expirationDate != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                jsonObject.put("expiration_date", simpleDateFormat.format(expirationDate));
            }
            jsonObject.put("product", purchaseProduct.toJson());

            if(error != null)
                jsonObject.put("error", error.toJson());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Logger.e("TAG", e.getMessage());
            e.printStackTrace();
        }

        return jsonObject;
    }

    public static  PurchaseStatus fromJson(JSONObject jsonObject) {

        // optJSONObject returns null when "product" is absent or is not an object, and that null
        // is what PurchaseProduct.fromJson receives.
        PurchaseProduct purchaseProduct = PurchaseProduct.fromJson(jsonObject.optJSONObject("product"));

        PurchaseStatus purchaseStatus = new PurchaseStatus(purchaseProduct);

        // A missing "state" becomes FAILED, but a value that names no constant makes valueOf throw
        // IllegalArgumentException out of fromJson.
        purchaseStatus.state = State.valueOf(jsonObject.optString("state", "FAILED"));
        purchaseStatus.isTrialPeriod = jsonObject.optBoolean("is_trial", false);

        purchaseStatus.expirationDate = null;

        if(jsonObject.has("expiration_date")) {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

            try {
                // An unparsable date leaves expirationDate null instead of failing the whole read.
                purchaseStatus.expirationDate = simpleDateFormat.parse(jsonObject.optString("expiration_date", ""));
            } catch (ParseException e) {
                purchaseStatus.expirationDate = null;
                e.printStackTrace();
            }

        }

        // Error.fromJson receives null when the "error" key is absent.
        purchaseStatus.error = Error.fromJson(jsonObject.has("error")? jsonObject.optJSONObject("error") : null);

        return purchaseStatus;
    }


}
