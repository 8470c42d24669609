/*
 * Wraps the Matrix game-center SDK for an engine activity. Each doSdk method packs the
 * orientation, a function code and its arguments into an Intent aimed at the SDK's
 * ContainerActivity and hands it to Matrix. The SDK answers through an IDispatcherCallback that
 * carries a JSON string. Login and account-switch replies share one parser, which passes a valid
 * token to the subclass hook onGotTokenInfo. Pay replies update a static token-valid flag that
 * each later pay call checks first. onCreate registers the activity with Matrix before any doSdk
 * call can work, and onDestroy releases it.
 */
package com.belrevex.divinecomedy.sdkutil;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.belrevex.divinecomedy.DivineComedyMain;
import com.belrevex.divinecomedy.R;
import com.belrevex.engine.HLActivity;
import com.belrevex.engine.HLNotificationCenter;
import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no abstract methods. getQihooPayInfo and the two onGot hooks are empty defaults that a
 * subclass overrides to take part.
 */
public abstract class SdkUserBaseActivity extends HLActivity {
	
    private static final String TAG = "SdkUserBaseActivity";
    
    /** 方向属性变量 */
    protected static boolean mIsLandscape = false;
    
    /** access token是否有效标志 */
    protected static boolean isAccessTokenValid = true;
    
    /**
     * Registered with Matrix in onCreate, so the SDK can ask the game to act. Only function code
     * 258 is handled: it reopens the account-switch flow in the current orientation. Any other
     * code is ignored.
     */
    protected CPCallBackMgr.MatrixCallBack mSDKCallback = new CPCallBackMgr.MatrixCallBack() {
        @Override
        public void execute(Context context, int functionCode, String function) {
            switch (functionCode) {
            // 切换帐号
            case 258:
            	doSdkSwitchAccount(getLandscape(context));
                break;
            }
        }
    };
    
    /** 
     * 获取用户信息后的回调，由子类实现
    */
    public void onGotUserInfo(QihooUserInfo userInfo) {
        
    }
    
    /**
     * 用于登录或切换账号后获取Token的回调
     */
    public void onGotTokenInfo(TokenInfo tokenInfo) {
        
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Matrix.setActivity runs after super.onCreate and registers mSDKCallback with this
        // activity. Switches started from the SDK side reach this activity only after this call,
        // and the doSdk methods depend on it too.
        super.onCreate(savedInstanceState);
        // 设置SDK Activity
        Matrix.setActivity(this, this.mSDKCallback, false);
    }
    
    /**
     * Orientation is read from this activity's own resources, and the context is only checked for
     * null. A null context therefore gives false, meaning portrait.
     */
    protected boolean getLandscape(Context context) {
        if (context != null) {
            Configuration cf = getResources().getConfiguration();
            if (cf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 切换帐号
     */
    protected void doSdkSwitchAccount(boolean isLandScape) {
      //发送通知到引擎层
        HLNotificationCenter.postNotification("logout", "");
        // The bundle asks ContainerActivity for function 258, the same code mSDKCallback reacts
        // to. The result returns through mAccountSwitchCallback to the same token parser that
        // login uses.
        Bundle bundle = new Bundle();
        bundle.putBoolean("screen_orientation", isLandScape);
        bundle.putInt("function_code", 258);
        bundle.putString("ui_background_pictrue", "");
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtras(bundle);

        Matrix.invokeActivity(this, intent, mAccountSwitchCallback);       
    }
    
    /** 
     * 切换帐号回调 
     */
    private IDispatcherCallback mAccountSwitchCallback = new IDispatcherCallback() {
        @Override
        public void onFinished(String data) {
            Log.d(TAG, "mAccountSwitchCallback, data is " + data);
            procGotTokenInfoResult(data);
        }
    };
    
    /**
     * 执行登录
     */
    protected void doSdkLogin(boolean isLandScape) {
        // Login uses function code 257, with the extras put straight on the Intent instead of a
        // Bundle. Its reply reaches procGotTokenInfoResult through mLoginCallback.
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("function_code", 257);
        intent.putExtra("screen_orientation", isLandScape);
        Matrix.invokeActivity(this, intent, mLoginCallback);
    }
    
    private IDispatcherCallback mLoginCallback = new IDispatcherCallback() {
        @Override
        public void onFinished(String data) {
            Log.d(TAG, "mLoginCallback, data is " + data);
            procGotTokenInfoResult(data);
        }
    };
    
    /**
     * Shows the get_token_fail toast unless a valid token was delivered or the user cancelled.
     * Empty data, malformed JSON, error_code 0 with a token that is null or invalid, and any other
     * code all end at that toast. Before it, an unexpected code shows its data text when there is
     * one. optInt yields 0 for a missing key, so a reply without error_code takes the success
     * branch.
     */
    private void procGotTokenInfoResult(String data) {
        boolean isCallbackParseOk = false;
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonRes = new JSONObject(data);
                // error_code:状态码 ＝ 0 登录成功，－1 取消登录，其他值皆为登录失败
                int errorCode = jsonRes.optInt("error_code");
                // data: 具体描述
                String dataString = jsonRes.optString("data");
                switch (errorCode) {
                case 0:
                    TokenInfo tokenInfo = TokenInfo.parseJson(dataString);
                    if (null != tokenInfo && tokenInfo.isValid()) {
                        isCallbackParseOk = true;
                        // Re-enables paying after an earlier pay reply marked the token invalid.
                        isAccessTokenValid = true;
                        onGotTokenInfo(tokenInfo);
                    }
                    break;
                case -1:
                    Toast.makeText(this, R.string.user_login_cancelled, Toast.LENGTH_SHORT).show();
                    // Returning here skips the failure toast, so a cancel shows only the cancelled
                    // message.
                    return;
                default:
                	if (!TextUtils.isEmpty(dataString)) {
                	    Toast.makeText(this, dataString, Toast.LENGTH_SHORT).show();
                	}
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!isCallbackParseOk) {
            Toast.makeText(this, R.string.get_token_fail, Toast.LENGTH_LONG).show();
        }
    }
    
    /**
     * 执行购买，支持不定额和定额
     */
    protected void doSdkPay(boolean isLandScape, boolean isFixed) {
        // After a 4010201 pay reply, pay attempts stop here until a login or account switch
        // succeeds again.
        if (!isAccessTokenValid) {
            Toast.makeText(this, R.string.access_token_invalid, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = getPayIntent(isLandScape, isFixed);
            intent.putExtra("function_code", 1025);
            intent.putExtra("ui_background_pictrue", "");
            Matrix.invokeActivity(this, intent, mPayCallback);
        }
    }
    
    /**
     * 支付回调
     */
    protected IDispatcherCallback mPayCallback = new IDispatcherCallback() {
        @Override
        public void onFinished(String data) {
            Log.d(TAG, "mPayCallback, data is " + data);
            if (!TextUtils.isEmpty(data)) {
                boolean isCallbackParseOk = false;
                try {
                    JSONObject jsonRes = new JSONObject(data);
                    // A missing error_code reads as 0 and is handled as success, which sets the
                    // token flag true.
                    int errorCode = jsonRes.optInt("error_code");
                    // This flag means only that the JSON parsed. Every code but 4010201 shows the
                    // pay toast with its code and message; empty data shows nothing.
                    isCallbackParseOk = true;
                    switch (errorCode) {
                    case 0:
                        isAccessTokenValid = true;
                        // falls through to the pay toast
                    default:
                        String errorMsg = jsonRes.optString("error_msg");
	                    String toastTips = getString(R.string.pay_callback_toast, errorCode, errorMsg);
                        Toast.makeText(SdkUserBaseActivity.this, toastTips, Toast.LENGTH_SHORT).show();
                        break;
                    // Java matches case labels regardless of their order, so 4010201 still lands
                    // here even though default comes first. Only this code clears the token flag
                    // and skips the code-and-message toast.
                    case 4010201:
                        isAccessTokenValid = false;
                        Toast.makeText(SdkUserBaseActivity.this, R.string.access_token_invalid, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!isCallbackParseOk) {
                    // Reached only when the JSON failed to parse, because the flag is set right
                    // after parsing succeeds.
                    Toast.makeText(SdkUserBaseActivity.this, getString(R.string.data_format_error), Toast.LENGTH_LONG).show();
                }
            }
        }
    };
    
    /**
     * 退出接口，显示退出界面并退出游戏
     */
    protected void doSdkQuit(boolean isLandScape) {
        // Opens the SDK quit screen with function code 2050. The user's choice returns in
        // mQuitCallback.
        Bundle bundle = new Bundle();
        bundle.putBoolean("screen_orientation", isLandScape);
        bundle.putInt("function_code", 2050);
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtras(bundle);

        Matrix.invokeActivity(this, intent, mQuitCallback);
    }
    
    private IDispatcherCallback mQuitCallback = new IDispatcherCallback() {
        @Override
        public void onFinished(String data) {
            Log.d(TAG, "mQuitCallback, data is " + data);
            try {
                JSONObject json = new JSONObject(data);
	            // which defaults to -1 when absent, so a reply without it ends the game. Only 0
	            // keeps playing.
	            int which = json.optInt("which", -1);
	            json.optString("label");
            	switch (which) {
                case 0:
            	    //继续游戏
            	    break;
            	default:
            	    //结束游戏，关闭Activity
            	    finish();
            		new DivineComedyMain().finish();
            		break;
            	    
            	}
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    
    /**
     * 进入论坛接口
     */
    protected void doSdkBBS(boolean isLandScape) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("screen_orientation", isLandScape);
        
        bundle.putInt("function_code", 2049);

        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtras(bundle);

        // The callback is null, so the forum screen reports nothing back to the game.
        Matrix.invokeActivity(this, intent, null);
    }

    /**
     * 客服接口
     */
    protected void doSdkCustomerService(boolean isLandScape) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("screen_orientation", isLandScape);
        bundle.putInt("function_code", 2057);

        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtras(bundle);

        // Like the forum call, this passes no callback and ignores any outcome.
        Matrix.invokeActivity(this, intent, null);
    }

    /**
     * 实名注册接口
     */
    protected void doSdkRealNameRegister(boolean isLandScape, String qihooUserId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("screen_orientation", isLandScape);
        bundle.putString("qihoo_user_id", qihooUserId);
        bundle.putInt("function_code", 260);

        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtras(bundle);

        // The registration result is only logged; nothing in this class acts on it.
        Matrix.invokeActivity(this, intent, new IDispatcherCallback() {
            @Override
            public void onFinished(String data) {
                Log.d(TAG, "mRealNameRegisterCallback, data is " + data);
            }
        });
    }

    /**
     * 防沉迷查询接口，根据回调中返回的status状态提示用户
     * 第一个参数：access_token
     * 第二个参数：qihoo_user_id
     */
    protected void doSdkAntiAddictionQuery(String accessToken, String qihooUserId) {
        Bundle bundle = new Bundle();

        bundle.putString("access_token", accessToken);
        bundle.putString("qihoo_user_id", qihooUserId);

        bundle.putInt("function_code", 2052);

        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtras(bundle);

        Matrix.execute(this, intent, new IDispatcherCallback() {
            @Override
            public void onFinished(String data) {
                Log.d("demo,anti-addiction query result = ", data);
                if (!TextUtils.isEmpty(data)) {
                    boolean isFetchContentSuccess = false;
                    try {
                        JSONObject resultJson = new JSONObject(data);
                        int errorCode = resultJson.optInt("error_code");
                        // A nonzero error_code shows the SDK's error_msg and returns before the
                        // generic exception toast can appear.
                        if (errorCode == 0) {
                            // getJSONObject and getJSONArray throw JSONException when their key is
                            // missing. The catch then leaves the flag false, so the exception
                            // toast appears.
                            JSONObject contentData = resultJson.getJSONObject("content");
                            if (null != contentData) {
                                JSONArray retData = contentData.getJSONArray("ret");
                                Log.d(TAG, "ret data = " + retData);
                                // Only the first entry's status is read. An empty ret array leaves
                                // the flag false and shows the exception toast.
                                if (null != retData && retData.length() > 0) {
                                    isFetchContentSuccess = true;
                                    int status = retData.getJSONObject(0).optInt("status");
                                    Log.d(TAG, "status = " + status);
                                	switch (status) {
                                    case 0:
                                        Toast.makeText(SdkUserBaseActivity.this, getString(R.string.anti_addiction_query_result_0), Toast.LENGTH_LONG).show();
                                        break;
                                    case 1:
                                        Toast.makeText(SdkUserBaseActivity.this, getString(R.string.anti_addiction_query_result_1), Toast.LENGTH_LONG).show();
                                        break;
                                    case 2:
                                        Toast.makeText(SdkUserBaseActivity.this, getString(R.string.anti_addiction_query_result_2), Toast.LENGTH_LONG).show();
                                        break;
                                    // A status outside 0 to 2 shows no toast, yet it still counts
                                    // as fetched, so the exception toast is skipped too.
                                    default:
                                        break;
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(SdkUserBaseActivity.this, resultJson.optString("error_msg"), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }catch(JSONException e){
                    	e.printStackTrace();
                    }
                    if (!isFetchContentSuccess) {
                    	Toast.makeText(SdkUserBaseActivity.this, getString(R.string.anti_addiction_query_exception), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }    
    
    
    /**
     * Copies each QihooPayInfo getter into a string extra under the key the SDK container reads.
     * doSdkPay adds the function code and background extra afterwards.
     */
    protected Intent getPayIntent(boolean isLandScape, boolean isFixed) {
        Bundle bundle = new Bundle();
        QihooPayInfo pay = getQihooPayInfo(isFixed);
        bundle.putBoolean("screen_orientation", isLandScape);
        bundle.putString("access_token", pay.getAccessToken());
        bundle.putString("qihoo_user_id", pay.getQihooUserId());
        bundle.putString("amount", pay.getMoneyAmount());
        bundle.putString("rate", pay.getExchangeRate());
        bundle.putString("product_name", pay.getProductName());
        bundle.putString("product_id", pay.getProductId());
        bundle.putString("notify_uri", pay.getNotifyUri());
        bundle.putString("app_name", pay.getAppName());
        bundle.putString("app_user_name", pay.getAppUserName());
        bundle.putString("app_user_id", pay.getAppUserId());
        bundle.putString("app_ext_1", pay.getAppExt1());
        bundle.putString("app_ext_2", pay.getAppExt2());
        bundle.putString("app_order_id", pay.getAppOrderId());
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtras(bundle);
        return intent;
    }
    
    /**
     * The default returns null, and getPayIntent dereferences the result at once. Paying therefore
     * works only in a subclass that overrides this.
     */
    protected QihooPayInfo getQihooPayInfo(boolean isFixed) {
        return null;
    }
    
    /**
     * 上传角色数据至360统计，dataStr各字段以'|'分隔
     */
    protected void doSdkGetUserInfoByCP(String type, String dataStr) {
        // dataStr needs at least nine '|'-separated fields. Field 0 must contain '_' followed by
        // an integer, and fields 4 to 8 must be integers. Otherwise an
        // ArrayIndexOutOfBoundsException or NumberFormatException escapes and nothing is reported.
        // For example, "Gs_42|East|r7|Ana|5|1|30|1200|2" gives zoneid 42, professionid 5 with
        // profession 射手, gender 男, rolelevel 30, power 1200 and vip 2.
        String[] splitData = dataStr.split("\\|");
        HashMap<String, Serializable> infoDetail = new HashMap<String, Serializable>();
        // 动作
        infoDetail.put("type", type);
        // 区ID
        // 客户端区ID为Gs_11176，CP的需要的区ID为11176，此处需要处理下
        infoDetail.put("zoneid", Integer.valueOf(splitData[0].split("_")[1]));
        // 区名
        infoDetail.put("zonename", splitData[1]);
        // 角色ID
        infoDetail.put("roleid", splitData[2]);
        // 角色名
        infoDetail.put("rolename", splitData[3]);
        // 职业ID
        infoDetail.put("professionid", Integer.valueOf(splitData[4]));
        // 1、4：战士
        if ((Integer.valueOf(splitData[4]).intValue() == 1) || (Integer.valueOf(splitData[4]).intValue() == 4)) {
            // Ids pair up as 1/4, 2/5 and 3/6. Any other id adds no profession key, although
            // professionid is still sent.
            infoDetail.put("profession", "战士");
        // 2、5：射手
        } else if ((Integer.valueOf(splitData[4]).intValue() == 2) || (Integer.valueOf(splitData[4]).intValue() == 5)) {
            infoDetail.put("profession", "射手");
        // 3、6：法师
        } else if (Integer.valueOf(splitData[4]).intValue() == 3
               || Integer.valueOf(splitData[4]).intValue() == 6) {
            infoDetail.put("profession", "法师");
        }
        // 性别
        // 0为女，1为男
        if (Integer.valueOf(splitData[5]).intValue() == 0) {
            // A gender field other than 0 or 1 adds no gender key at all.
            infoDetail.put("gender", "女");
        } else if (Integer.valueOf(splitData[5]).intValue() == 1) {
            infoDetail.put("gender", "男");
        }
        // 人物等级
        infoDetail.put("rolelevel", Integer.valueOf(splitData[6]));
        // 战力
        infoDetail.put("power", Integer.valueOf(splitData[7]));
        // vip等级
        infoDetail.put("vip", Integer.valueOf(splitData[8]));
        // 第一个阵营ID
        infoDetail.put("partyid", "0");
        // 第一个阵营名称
        infoDetail.put("partyname", "无");
        // 第一个阵营角色ID
        infoDetail.put("partyroleid", "0");
        // 第一个阵营角色名字
        infoDetail.put("partyrolename", "无");
        // 好友信息
        HashMap<String, String> mapInfo = new HashMap<String, String>();
        // 角色ID
        mapInfo.put("roleid", "无");
        // 友好度
        mapInfo.put("intimacy", "0");
        // The friend list is one map of constant values and is not built from dataStr.
        mapInfo.put("nexusid", "0");
        mapInfo.put("nexusname", "1");
        infoDetail.put("friendlist", mapInfo);
        // The whole map goes to Matrix in a single call with the application context.
        Matrix.statEventInfo(getApplicationContext(), infoDetail);
    }
    
    @Override
    protected void onDestroy() {
        // Matrix is released before the superclass teardown runs, matching the setActivity call in
        // onCreate.
        Matrix.destroy(this);
        super.onDestroy();
    }
    
}
