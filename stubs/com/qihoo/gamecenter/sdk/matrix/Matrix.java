// Stand-in for the game-center SDK (a sign-in and billing service, not available here). It shows
// no screen: it keeps the last request until a caller playing the SDK's side answers it. A pay
// request is answered at once as unpaid.
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

import java.io.Serializable;
import java.util.HashMap;

public class Matrix {

    private static final int FUNCTION_PAY = 1025;

    private static Intent sRequest;
    private static IDispatcherCallback sCallback;
    private static Activity sActivity;
    private static CPCallBackMgr.MatrixCallBack sMatrixCallBack;
    private static HashMap<String, Serializable> sStatEvent;

    public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
        sRequest = intent;
        sCallback = callback;
        if (intent.getIntExtra("function_code", 0) == FUNCTION_PAY) {
            answer("{\"error_code\":-1,\"error_msg\":\"unpaid\"}");
        }
    }

    public static void execute(Context context, Intent intent, IDispatcherCallback callback) {
        invokeActivity(context, intent, callback);
    }

    public static void setActivity(Activity activity, CPCallBackMgr.MatrixCallBack callback, boolean b) {
        sActivity = activity;
        sMatrixCallBack = callback;
    }

    public static void statEventInfo(Context context, HashMap<String, Serializable> info) {
        sStatEvent = info;
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void destroy(Activity activity) {
        if (activity == sActivity) {
            sActivity = null;
            sMatrixCallBack = null;
        }
    }

    /** For a caller playing the SDK's side: the pending request. */
    public static Intent request() {
        return sRequest;
    }

    /** For a caller playing the SDK's side: the screen's user finished with this answer. */
    public static void answer(String data) {
        if (sCallback != null) {
            // The callback stays set after it runs, so one request can be answered again and
            // again, unlike an SDK screen, which reports once when it finishes.
            sCallback.onFinished(data);
        }
    }

    /** For a caller playing the SDK's side: one of the SDK's own events, to the activity set, if any. */
    public static void callBack(int functionCode, String params) {
        if (sMatrixCallBack != null) {
            sMatrixCallBack.execute(sActivity, functionCode, params);
        }
    }

    /** For a caller playing the SDK's side: the last role data given. */
    public static HashMap<String, Serializable> statEvent() {
        return sStatEvent;
    }
}
