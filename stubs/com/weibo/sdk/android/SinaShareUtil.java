// Stand-in for the Weibo share helper (not available here): it keeps what it was asked, in order.
package com.weibo.sdk.android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class SinaShareUtil {

    private Activity mActivity;
    private List<Boolean> mTokenRequests = new ArrayList<Boolean>();
    private List<String> mSentMessages = new ArrayList<String>();

    public void initSinaShare(Activity activity) {
        mActivity = activity;
    }

    public void getSinaAccessToken(boolean flag) {
        mTokenRequests.add(flag);
    }

    public void sendMessages(String text) {
        mSentMessages.add(text);
    }

    public List<Boolean> tokenRequests() {
        return mTokenRequests;
    }

    public List<String> sentMessages() {
        return mSentMessages;
    }
}
