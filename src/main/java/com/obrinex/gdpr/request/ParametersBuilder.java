/*
 * Converts a server response map into a GDPRParams object, checks that every expected key is
 * present, and turns a ServerGDPRParams back into a JSONObject. All three methods use one set of
 * key names, so the map and the JSON share the same keys. build itself never checks for missing
 * keys, so validateParameters is what reports them when it is called first.
 */
package com.obrinex.gdpr.request;

import com.obrinex.utils.Logger;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class ParametersBuilder {
    /**
     * Key names shared by the map reader, the JSON writer and the required-key list below.
     */
    private final String SHOW_ON_START = "show_on_start",
            START_TEXT = "start_text",
            REGISTER_TEXT = "register_text",
            PRIVACY_URL = "privacy_url",
            EULA_URL = "eula_url",
            TOS_URL = "tos_url",
            KEY_LINK = "key_link",
            TITLE = "title",
            AGREE_BUTTON = "agree_button",
            DISAGREE_BUTTON = "disagree_button",
            OK_BUTTON = "ok_button",
            BACK_BUTTON = "back_button";

    /**
     * Every key validateParameters demands, which is all twelve constants, added by an instance
     * initializer of an anonymous ArrayList subclass.
     */
    private final ArrayList<String> requiredParams = new ArrayList<String>() {
        {
            add(SHOW_ON_START);
            add(START_TEXT);
            add(REGISTER_TEXT);
            add(PRIVACY_URL);
            add(EULA_URL);
            add(TOS_URL);
            add(KEY_LINK);
            add(TITLE);
            add(AGREE_BUTTON);
            add(DISAGREE_BUTTON);
            add(OK_BUTTON);
            add(BACK_BUTTON);
        }
    };

    /**
     * Casts each value straight from the map. An absent key leaves that field null, and a value of
     * another type, such as a String under show_on_start, throws ClassCastException.
     */
    public GDPRParams build(Map<String, Object> parameters) {
        ServerGDPRParams serverGDPRParams = new ServerGDPRParams();
        serverGDPRParams.setShowOnStart((Boolean) parameters.get(SHOW_ON_START));
        serverGDPRParams.setStartText((String) parameters.get(START_TEXT));
        serverGDPRParams.setRegisterText((String) parameters.get(REGISTER_TEXT));
        serverGDPRParams.setPrivacyUrl((String) parameters.get(PRIVACY_URL));
        serverGDPRParams.setEulaUrl((String) parameters.get(EULA_URL));
        serverGDPRParams.setTosUrl((String) parameters.get(TOS_URL));
        serverGDPRParams.setKeyLink((String) parameters.get(KEY_LINK));
        serverGDPRParams.setTitle((String) parameters.get(TITLE));
        serverGDPRParams.setAgreeButton((String) parameters.get(AGREE_BUTTON));
        serverGDPRParams.setDisagreeButton((String) parameters.get(DISAGREE_BUTTON));
        serverGDPRParams.setOkButton((String) parameters.get(OK_BUTTON));
        serverGDPRParams.setBackButton((String) parameters.get(BACK_BUTTON));
        return serverGDPRParams;
    }

    /**
     * Returns an empty object for null input. putOpt skips show_on_start when the flag is null.
     * org.json put removes the key when the value is null. The privacy, EULA and terms getters
     * never return null, so those three keys are always written.
     */
    public JSONObject getJsonObject(ServerGDPRParams params) {
        JSONObject jsonObject = new JSONObject();
        if (params == null) {
            return jsonObject;
        }
        try {
            jsonObject.putOpt(SHOW_ON_START, params.getShowOnStart());
            jsonObject.put(START_TEXT, params.getStartText());
            jsonObject.put(REGISTER_TEXT, params.getRegisterText());
            jsonObject.put(PRIVACY_URL, params.getPrivacyUrl());
            jsonObject.put(KEY_LINK, params.getKeyLink());
            jsonObject.put(TOS_URL, params.getTosUrl());
            jsonObject.put(EULA_URL, params.getEulaUrl());
            jsonObject.put(TITLE, params.getTitle());
            jsonObject.put(AGREE_BUTTON, params.getAgreeButton());
            jsonObject.put(DISAGREE_BUTTON, params.getDisagreeButton());
            jsonObject.put(OK_BUTTON, params.getOkButton());
            jsonObject.put(BACK_BUTTON, params.getBackButton());
        } catch (JSONException ex) {
            Logger.e("ParametersBuilder", ex.getMessage());
        }
        return jsonObject;
    }

    /**
     * Only key presence is checked, so a key mapped to null passes. Extra keys are ignored because
     * removing an absent element changes nothing. Example: a map with every key except title and
     * ok_button leaves [title, ok_button], and the exception lists both.
     */
    public void validateParameters(Map<String, Object> parameters) {
        // whatever is left after removing the present keys is missing from the response
        ArrayList<String> requiredParamsClone = new ArrayList<>(requiredParams);
        for(String key : parameters.keySet()) {
            requiredParamsClone.remove(key);
        }
        if (requiredParamsClone.size() > 0) {
            throw new RuntimeException("Not found required parameters in server response : " + requiredParamsClone.toString());
        }
    }
}
