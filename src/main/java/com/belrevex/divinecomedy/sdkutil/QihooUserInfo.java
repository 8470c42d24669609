/*
 * Holds a user id and error text; isValid is true only for a non-empty id, so a fresh,
 * never-filled instance is invalid.
 */
package com.belrevex.divinecomedy.sdkutil;

import android.text.TextUtils;

/**
 * The user's information as the SDK's server tells it, or the error it gave instead.
 */
public class QihooUserInfo {

    private String mId;

    private String mError;

    public boolean isValid() {
        return !TextUtils.isEmpty(mId);
    }

    public String getError() {
        return mError;
    }
}
