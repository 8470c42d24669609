/*
 * Callback interface whose one method, onGotUserInfo, receives a QihooUserInfo object.
 */
package com.belrevex.divinecomedy.sdkutil;

public interface QihooUserInfoListener {
    
    public void onGotUserInfo(QihooUserInfo userInfo);
}
