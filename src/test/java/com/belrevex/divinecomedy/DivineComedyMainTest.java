/*
 * Drives DivineComedyMain under Robolectric with the SDK classes under stubs as the outside world.
 * The engine side is played by posting HLNotificationCenter notifications or by calling the
 * activity's static methods reflectively. The SDK side is played by reading Matrix.request() and
 * replying through Matrix.answer or Matrix.callBack. Each test launches from the app's launch
 * intent, acts, then checks the held request, toasts, dialogs or the notifications the activity
 * posts back, which observe collects. Matrix keeps static state across calls, so tests that expect
 * no new request compare against the one held before acting.
 */
package com.belrevex.divinecomedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.baidu.android.pushservice.PushManager;
import com.belrevex.divinecomedy.sdkutil.QihooUserInfo;
import com.belrevex.divinecomedy.sdkutil.SdkUserBaseActivity;
import com.belrevex.engine.HLGLSurfaceView;
import com.belrevex.engine.HLHelper;
import com.belrevex.engine.HLNotificationCenter;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each of the app's actions started as its user starts it, on the activity as launched. */
@RunWith(RobolectricTestRunner.class)
public class DivineComedyMainTest {

    /**
     * A successful login answer: error_code 0 with the token nested under data; the tests expect
     * its "tk" to reach the login notification and later requests.
     */
    private static final String TOKEN = "{\"error_code\":0,\"data\":{\"access_token\":\"tk\"}}";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced by each launch; a test that ends the activity itself sets it to null so tearDown
     * doesn't end it twice.
     */
    private ActivityController<DivineComedyMain> controller;
    /**
     * Filled by observe's observers as "name:userInfo"; a null userInfo shows as "null", and an
     * empty one leaves just "name:", as in "logout:".
     */
    private final List<String> posted = new ArrayList<String>();

    private DivineComedyMain launch(String tokenInfo) {
        // The package's own launch intent, so the activity starts with the action and category a
        // home-screen start would use.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.putExtra("token_info", tokenInfo);
        // setup runs create, start, postCreate, resume and visible, so the activity is fully shown
        // before the test acts.
        controller = Robolectric.buildActivity(DivineComedyMain.class, intent).setup();
        return controller.get();
    }

    private DivineComedyMain launchLoggedIn() {
        // Logs in as a user would: the engine asks for the login screen, then Matrix answers with
        // TOKEN. This supplies the access token "tk" that pay and anti-addiction requests need.
        DivineComedyMain activity = launch(null);
        engineCalls("sdkShowLogin");
        Matrix.answer(TOKEN);
        return activity;
    }

    private void observe(String... names) {
        for (String name : names) {
            // Never removed, so these observers stay in the static center after the test.
            HLNotificationCenter.addObserver(name, new HLNotificationCenter.HLNotificationInterface() {
                public void onNotification(String notifyName, Object userInfo) {
                    posted.add(notifyName + ":" + userInfo);
                }
            });
        }
    }

    private static void post(String name, String userInfo) {
        HLNotificationCenter.postNotification(name, userInfo);
    }

    private static int requested() {
        // The request Matrix holds must exist, or this throws NullPointerException; 0 means it
        // carries no function_code.
        return Matrix.request().getIntExtra("function_code", 0);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private String string(int id, Object... args) {
        return app.getString(id, args);
    }

    /** Calls a method that the engine or a subclass reaches, private or protected. */
    private static void call(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
        try {
            // getDeclaredMethod finds only methods declared by owner itself, not inherited ones,
            // so the declaring class must be passed, as baseActivityCalls does with
            // SdkUserBaseActivity.
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (Exception e) {
            // Any failure, including an exception thrown inside the called method, fails the test
            // as an AssertionError.
            throw new AssertionError(e);
        }
    }

    private static void engineCalls(String name) {
        // The target is null, so the named method must be static, as the engine's calls into the
        // activity are.
        call(DivineComedyMain.class, null, name, new Class<?>[0]);
    }

    @After
    public void tearDown() {
        // Closes every dialog Robolectric recorded as shown, then ends the activity if the test
        // left one running.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void launch() throws Exception {
        // The device id the activity will read at launch.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // is_landscape false must give a portrait orientation, and a token given at launch counts
        // as logged in for the forum post below.
        intent.putExtra("is_landscape", false).putExtra("token_info", "{\"access_token\":\"tk\"}");
        controller = Robolectric.buildActivity(DivineComedyMain.class, intent).setup();
        DivineComedyMain activity = controller.get();

        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        Dialog loading = ShadowDialog.getLatestDialog();
        ImageView logo = (ImageView) loading.findViewById(R.id.main_linear_view);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // The logo is expected scaled to the screen's longer side, e.g. 480 wide on a 320x480
        // screen.
        assertEquals(Math.max(width, height), ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth());
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only prints the first screen for a person reading the test output; nothing is asserted
        // on it.
        System.out.println("First screen: " + content.getChildAt(0).getClass().getSimpleName()
                + " under the loading dialog (showing: " + loading.isShowing() + ") with the logo at "
                + ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth() + "x"
                + ((BitmapDrawable) logo.getDrawable()).getBitmap().getHeight());
        assertTrue(loading.isShowing());
        // PushManager under stubs records what startWork and enableLbs received, so these checks
        // read the key and the location flag the activity passed.
        assertEquals("push_key_local", PushManager.apiKey());
        assertTrue(PushManager.lbsEnabled());
        // With the launch token this opens a request with function code 2049; in forum, the same
        // post without a token only toasts.
        post("360_luntan", null);
        assertEquals(2049, requested());
        // Real sleep, then idle runs the main looper's pending tasks; the loading dialog must be
        // closed after both.
        Thread.sleep(2300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
    }

    @Test
    public void deviceFacts() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id");
        launch(null);
        // getOpenUDID is expected to return the ANDROID_ID set just before launch.
        assertEquals("android-id", DivineComedyMain.getOpenUDID());
        assertEquals("android_local", DivineComedyMain.getChannelID());
        assertEquals(android.os.Build.MODEL, DivineComedyMain.getDiviceName());
        assertEquals(android.os.Build.VERSION.RELEASE, DivineComedyMain.getDiviceVersion());
    }

    @Test
    public void rendererReady() {
        DivineComedyMain activity = launch(null);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        HLGLSurfaceView surface = (HLGLSurfaceView) content.getChildAt(0);
        // The activity registers itself as the renderer's init callback.
        assertSame(activity, surface.getRenderer().initCallback);
        // The test triggers surface creation itself, passing nulls that HLRenderer never reads.
        surface.getRenderer().onSurfaceCreated(null, null);
        assertEquals(activity.getFilesDir().getAbsolutePath(), HLHelper.getWritablePath());
    }

    @Test
    public void login() {
        launch(null);
        observe("login");
        engineCalls("sdkShowLogin");
        // sdkShowLogin must open a request with function code 257.
        assertEquals(257, requested());
        Matrix.answer(TOKEN);
        // The login userInfo is seven '|'-separated fields ending with the token from TOKEN's data
        // object; 158 is also the platform type that loginViewInit expects.
        assertEquals(Arrays.asList("login:platformid|158|nickname|headImage|url|app_local|tk"), posted);
    }

    @Test
    public void loginAnswers() {
        launch(null);
        observe("login");
        engineCalls("sdkShowLogin");
        // error_code -1 gives one toast and no login; Matrix keeps its callback, so all three
        // answers here reach the same login request.
        Matrix.answer("{\"error_code\":-1}");
        assertEquals(string(R.string.user_login_cancelled), toast());
        assertEquals(1, ShadowToast.shownToastCount());
        // Any other non-zero code shows the SDK's data text and then the get_token_fail toast, two
        // toasts in all.
        Matrix.answer("{\"error_code\":5,\"data\":\"sdk says no\"}");
        assertTrue(ShadowToast.showedToast("sdk says no"));
        assertEquals(string(R.string.get_token_fail), toast());
        // Text that is not JSON adds only the get_token_fail toast, bringing the count to 4; none
        // of these answers posts a login.
        Matrix.answer("not json");
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals(string(R.string.get_token_fail), toast());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void switchAccount() {
        launch(null);
        observe("logout", "login");
        // sdkEnterCenter opens a request with function code 258.
        engineCalls("sdkEnterCenter");
        assertEquals(258, requested());
        Matrix.answer(TOKEN);
        // A token answered to it posts logout first, then login.
        assertEquals(Arrays.asList("logout:", "login:platformid|158|nickname|headImage|url|app_local|tk"), posted);
        // Matrix.callBack plays an event raised by the SDK itself: it posts one more logout, and
        // the held request stays the 258 one.
        Matrix.callBack(258, "");
        assertEquals(Arrays.asList("logout:", "login:platformid|158|nickname|headImage|url|app_local|tk", "logout:"), posted);
        assertEquals(258, requested());
        // After recreate, exactly one logout shows that the new instance receives SDK events and
        // the destroyed one no longer does.
        controller.recreate();
        posted.clear();
        Matrix.callBack(258, "");
        assertEquals(Arrays.asList("logout:"), posted);
    }

    @Test
    public void purchase() {
        launchLoggedIn();
        // The userInfo is split on '|': 6 must become amount "600" with rate "10", and the third
        // field is the user name. app_ext_1 joins fields 2 to 4 with two fixed values.
        post("purchase", "6|a|name|b|c|uid");
        Bundle extras = Matrix.request().getExtras();
        assertEquals(1025, extras.getInt("function_code"));
        assertEquals("600", extras.getString("amount"));
        assertEquals("10", extras.getString("rate"));
        assertEquals("神曲（钻石）", extras.getString("product_name"));
        assertEquals("http://charge.publisher.example/charge/validate_360.hl", extras.getString("notify_uri"));
        assertEquals("name", extras.getString("app_user_name"));
        assertEquals("a|name|b|app_local|android", extras.getString("app_ext_1"));
        assertEquals("tk", extras.getString("access_token"));
        // Matrix answers every pay request at once as unpaid, so this toast appears before the
        // test answers.
        assertEquals(string(R.string.pay_callback_toast, -1, "unpaid"), toast());
        // A second answer to the same request shows the result text from error_msg.
        Matrix.answer("{\"error_code\":0,\"error_msg\":\"ok\"}");
        assertEquals(string(R.string.pay_callback_toast, 0, "ok"), toast());
    }

    @Test
    public void payAnswers() {
        launchLoggedIn();
        post("purchase", "6|a|name|b|c|uid");
        // After this error code, purchases are refused: the next one opens no request, the held
        // Intent stays the same object, and the same toast repeats.
        Matrix.answer("{\"error_code\":4010201}");
        assertEquals(string(R.string.access_token_invalid), toast());
        Intent refused = Matrix.request();
        ShadowToast.reset();
        post("purchase", "6|a|name|b|c|uid");
        assertSame(refused, Matrix.request());
        assertEquals(string(R.string.access_token_invalid), toast());
        // A new login makes purchases open requests again.
        engineCalls("sdkShowLogin");
        Matrix.answer(TOKEN);
        post("purchase", "6|a|name|b|c|uid");
        assertEquals(1025, requested());
        // Malformed JSON in a pay answer shows data_format_error.
        Matrix.answer("{bad");
        assertEquals(string(R.string.data_format_error), toast());
    }

    @Test
    public void antiAddictionQuery() {
        launchLoggedIn();
        observe("addictionServer");
        // The second '|' field is taken as the user id.
        post("sdk_addiction_query", "x|uid");
        Bundle extras = Matrix.request().getExtras();
        assertEquals(2052, extras.getInt("function_code"));
        assertEquals("tk", extras.getString("access_token"));
        assertEquals("uid", extras.getString("qihoo_user_id"));
        // The status is read from content.ret[0].status; 1 gives its own toast and posts "1" to
        // the engine under addictionServer.
        Matrix.answer("{\"error_code\":0,\"content\":{\"ret\":[{\"status\":1}]}}");
        assertEquals(string(R.string.anti_addiction_query_result_1), toast());
        assertEquals(Arrays.asList("addictionServer:1"), posted);
    }

    @Test
    public void antiAddictionAnswers() {
        launch(null);
        // Without a login, the query only shows a fixed prompt, the same one that forum expects.
        post("sdk_addiction_query", "x|uid");
        assertEquals("请先登录", toast());
        // Ended by hand before relaunching, since launch replaces controller and tearDown ends
        // only the new activity.
        controller.pause().stop().destroy();
        launchLoggedIn();
        post("sdk_addiction_query", "x|uid");
        Matrix.answer("{\"error_code\":0,\"content\":{\"ret\":[{\"status\":0}]}}");
        assertEquals(string(R.string.anti_addiction_query_result_0), toast());
        Matrix.answer("{\"error_code\":0,\"content\":{\"ret\":[{\"status\":2}]}}");
        assertEquals(string(R.string.anti_addiction_query_result_2), toast());
        // A non-zero error code shows the SDK's error_msg as is.
        Matrix.answer("{\"error_code\":7,\"error_msg\":\"busy\"}");
        assertEquals("busy", toast());
        // error_code 0 without content shows the exception toast, as an empty ret array does in
        // baseActivityCalls.
        Matrix.answer("{\"error_code\":0}");
        assertEquals(string(R.string.anti_addiction_query_exception), toast());
    }

    @Test
    public void realNameRegistration() {
        launchLoggedIn();
        post("sdk_realNameRegister", "x|uid");
        // Registration opens a request with function code 260 carrying the user id.
        assertEquals(260, requested());
        assertEquals("uid", Matrix.request().getStringExtra("qihoo_user_id"));
        // Any answer, even an empty object, is followed by an anti-addiction query with function
        // code 2052.
        Matrix.answer("{}");
        assertEquals(2052, requested());
    }

    @Test
    public void realNameGate() {
        launchLoggedIn();
        post("sdk_addiction_query", "x|uid");
        // Status 0 lets the registration post below open the 260 request.
        Matrix.answer("{\"error_code\":0,\"content\":{\"ret\":[{\"status\":0}]}}");
        post("sdk_realNameRegister", "x|uid");
        assertEquals(260, requested());
        // For status 1 and 2, the registration post opens no 260 request: the held request is
        // still a 2052 one, and exactly one toast is shown.
        for (int status = 1; status <= 2; status++) {
            post("sdk_addiction_query", "x|uid");
            Matrix.answer("{\"error_code\":0,\"content\":{\"ret\":[{\"status\":" + status + "}]}}");
            ShadowToast.reset();
            post("sdk_realNameRegister", "x|uid");
            assertEquals(2052, requested());
            assertEquals(1, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void forum() {
        launch(null);
        // May be null if no request has been made yet; assertSame then compares null with null.
        Intent before = Matrix.request();
        post("360_luntan", null);
        // Without a login, the post only toasts the login prompt and makes no request.
        assertEquals("请先登录", toast());
        assertSame(before, Matrix.request());
    }

    @Test
    public void noticeBoard() {
        launch(null);
        post("gonggao", "http://localhost/game");
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = (WebView) dialog.findViewById(R.id.notice_webview);
        // The board loads the posted base with /serverRequest/newNotice appended.
        assertEquals("http://localhost/game/serverRequest/newNotice", shadowOf(web).getLastLoadedUrl());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.notice_close).performClick();
        // idle runs whatever the close click left on the main looper before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void flowerBox() {
        launch(null);
        post("flowerbox_queren", "http://localhost/box?id=1");
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = (WebView) dialog.findViewById(R.id.notice_webview);
        // Unlike the notice board, the posted URL loads unchanged, and the title shows the
        // xianhualihe drawable.
        assertEquals("http://localhost/box?id=1", shadowOf(web).getLastLoadedUrl());
        assertEquals(R.drawable.xianhualihe,
                shadowOf(dialog.findViewById(R.id.notice_title).getBackground()).getCreatedFromResId());
    }

    @Test
    public void loginViewInit() {
        launch(null);
        observe("GWplatformType");
        post("LoginViewInit", null);
        // LoginViewInit is answered at once with GWplatformType carrying 158.
        assertEquals(Arrays.asList("GWplatformType:158"), posted);
    }

    @Test
    public void roleData() {
        launch(null);
        // Split on '|': the zone id is the number after "Gs_", and fields 5 to 9 give the
        // profession code, gender code, level, power and vip.
        post("360login", "Gs_11176|zone|r1|hero|4|1|30|999|2");
        HashMap<String, Serializable> event = Matrix.statEvent();
        assertEquals("enterServer", event.get("type"));
        // assertEquals against int literals means the map must hold Integer values; a Long or a
        // String would fail.
        assertEquals(11176, event.get("zoneid"));
        // Profession code 4 and gender code 1 map to fixed texts.
        assertEquals("战士", event.get("profession"));
        assertEquals("男", event.get("gender"));
        assertEquals(30, event.get("rolelevel"));
        assertEquals(999, event.get("power"));
        assertEquals(2, event.get("vip"));
    }

    @Test
    public void roleDataRules() {
        launch(null);
        // 360logout reports exitServer; profession 5 and gender 0 map to other fixed texts.
        post("360logout", "Gs_7|zone|r1|hero|5|0|30|999|2");
        assertEquals("exitServer", Matrix.statEvent().get("type"));
        assertEquals(7, Matrix.statEvent().get("zoneid"));
        assertEquals("射手", Matrix.statEvent().get("profession"));
        assertEquals("女", Matrix.statEvent().get("gender"));
        // 360_ABOUT_ROLE_LEVEL reports levelUp; gender code 2 leaves no gender entry at all.
        post("360_ABOUT_ROLE_LEVEL", "Gs_8|zone|r1|hero|3|2|31|999|2");
        assertEquals("levelUp", Matrix.statEvent().get("type"));
        assertEquals("法师", Matrix.statEvent().get("profession"));
        assertNull(Matrix.statEvent().get("gender"));
    }

    @Test
    public void weibo() {
        DivineComedyMain activity = launch(null);
        post("sinaAccessToken", "login");
        post("sinaAccessToken", "share");
        post("sina_share", "hello");
        // The "login" and "share" token posts are expected as requests with false and true, and
        // sina_share's text is sent unchanged.
        assertEquals(Arrays.asList(false, true), activity.share.tokenRequests());
        assertEquals(Arrays.asList("hello"), activity.share.sentMessages());
    }

    @Test
    public void backKey() {
        DivineComedyMain activity = launch(null);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back opens a request with function code 2050 instead of finishing at once.
        assertEquals(2050, requested());
        // which 1 finishes the activity.
        Matrix.answer("{\"which\":1}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitAnswers() {
        DivineComedyMain activity = launch(null);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // which 0 keeps the activity running; an answer with no which finishes it.
        Matrix.answer("{\"which\":0}");
        assertFalse(activity.isFinishing());
        Matrix.answer("{}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitFromEngine() {
        DivineComedyMain activity = launch(null);
        post("onExitApp", null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toastFromEngine() throws Exception {
        final DivineComedyMain activity = launch(null);
        Thread engine = new Thread(new Runnable() {
            public void run() {
                // Called off the main thread, as the engine would call it; the toast appears only
                // after the main looper is idled, so showTost has to hand its work to the main
                // thread.
                activity.showTost("from the engine");
            }
        });
        engine.start();
        engine.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("from the engine", toast());
    }

    @Test
    public void lifecycle() {
        launch(null);
        // Runs every lifecycle step the activity forwards, including restart and newIntent, before
        // ending it.
        controller.pause().stop().restart().start().resume().newIntent(new Intent());
        observe("GWplatformType");
        controller.pause().stop().destroy();
        controller = null;
        Intent before = Matrix.request();
        post("LoginViewInit", null);
        post("purchase", "6|a|name|b|c|uid");
        // After destroy, engine posts reach no observer of the activity: no GWplatformType reply
        // and no new pay request.
        assertTrue(posted.isEmpty());
        assertSame(before, Matrix.request());
    }

    @Test
    public void baseActivityCalls() {
        DivineComedyMain activity = launchLoggedIn();
        // Each base-class entry point opens its own request: settings 2053, customer service 2057,
        // registration 260 and anti-addiction query 2052.
        activity.doSdkSettings(true);
        assertEquals(2053, requested());
        call(SdkUserBaseActivity.class, activity, "doSdkCustomerService", new Class<?>[] {boolean.class}, true);
        assertEquals(2057, requested());
        call(SdkUserBaseActivity.class, activity, "doSdkRealNameRegister", new Class<?>[] {boolean.class, String.class}, true, "uid");
        assertEquals(260, requested());
        assertEquals("uid", Matrix.request().getStringExtra("qihoo_user_id"));
        call(SdkUserBaseActivity.class, activity, "doSdkAntiAddictionQuery", new Class<?>[] {String.class, String.class}, "tk", "uid");
        assertEquals(2052, requested());
        Matrix.answer("{\"error_code\":0,\"content\":{\"ret\":[{\"status\":2}]}}");
        assertEquals(string(R.string.anti_addiction_query_result_2), toast());
        // An empty ret array gives the exception toast.
        Matrix.answer("{\"error_code\":0,\"content\":{\"ret\":[]}}");
        assertEquals(string(R.string.anti_addiction_query_exception), toast());
    }

    @Test
    public void userInfoResult() {
        DivineComedyMain activity = launch(null);
        activity.onGotUserInfo(null);
        // Both null and an instance with no id count as failure and show get_user_fail.
        assertEquals(string(R.string.get_user_fail), toast());
        ShadowToast.reset();
        activity.onGotUserInfo(new QihooUserInfo());
        assertEquals(string(R.string.get_user_fail), toast());
    }
}
