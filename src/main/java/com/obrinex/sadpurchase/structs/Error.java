/*
 * Immutable purchase error value with a round trip through org.json under the keys error_id and
 * error_message.
 */
package com.obrinex.sadpurchase.structs;

import org.json.JSONException;
import org.json.JSONObject;

/** Why a purchase failed: the store's response code and its message. */
public class Error {

    private final int errorId;
    private final String errorMessage;

    public Error(int errorId, String errorMessage) {
        this.errorId = errorId;
        this.errorMessage = errorMessage;
    }

    public int getErrorId() {
        return errorId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public JSONObject toJson() {
        try {
            // putOpt leaves out a null message instead of storing it, and fromJson reads the
            // missing key back as null; the checked JSONException is rethrown unchecked.
            return new JSONObject().put("error_id", errorId).putOpt("error_message", errorMessage);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null for null. */
    public static Error fromJson(JSONObject json) {
        // A missing or non-numeric error_id becomes 0, the default of optInt.
        return json == null ? null : new Error(json.optInt("error_id"), json.optString("error_message", null));
    }
}
