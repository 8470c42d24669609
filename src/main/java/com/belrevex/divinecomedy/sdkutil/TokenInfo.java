/*
 * Turns the SDK's JSON text into a TokenInfo; parseJson returns null only for empty text or text
 * that is not a JSON object.
 */
package com.belrevex.divinecomedy.sdkutil;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The access token that the SDK hands over after a login or an account switch.
 */
public class TokenInfo {

    private String mAccessToken;

    /**
     * Reads the token from the SDK's JSON; null for null, empty or bad JSON.
     */
    public static TokenInfo parseJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(jsonString);
            TokenInfo tokenInfo = new TokenInfo();
            // optString gives "" for a missing key, so "{}" yields an invalid TokenInfo rather
            // than null; only the top level is read, so a token nested under "data" is not found.
            tokenInfo.mAccessToken = json.optString("access_token");
            return tokenInfo;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(mAccessToken);
    }

    public String getAccessToken() {
        return mAccessToken;
    }
}
