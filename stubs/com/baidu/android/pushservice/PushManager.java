// Stand-in for the push SDK (not available here): it keeps what work was started with.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {

    private static String sApiKey;
    private static boolean sLbsEnabled;

    public static void startWork(Context context, int loginType, String apiKey) {
        // Only records the key; the push SDK's startWork starts its push work.
        sApiKey = apiKey;
    }

    public static void enableLbs(Context context) {
        sLbsEnabled = true;
    }

    public static String apiKey() {
        return sApiKey;
    }

    public static boolean lbsEnabled() {
        return sLbsEnabled;
    }
}
