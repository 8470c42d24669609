/*
 * Hosts a native game engine in an Android activity and connects it to the Matrix account and
 * payment SDK, a share helper and a push service. Java and native code exchange named messages
 * through HLNotificationCenter. onCreate registers this activity for a fixed set of names,
 * onNotification sends each one to an SDK call, a dialog or a reply notification, and onDestroy
 * removes the same set. Static state (DivineComedyMainobj, mIsLandscape, deviceId, ChannelId) lets
 * static entry points reach the live instance. Purchase, anti-addiction and forum requests read
 * the access token from mTokenInfo, which a successful onGotTokenInfo sets, so they need a
 * completed login first.
 */
package com.belrevex.divinecomedy;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.belrevex.divinecomedy.push.Utils;
import com.belrevex.divinecomedy.sdkutil.ProgressUtil;
import com.belrevex.divinecomedy.sdkutil.QihooPayInfo;
import com.belrevex.divinecomedy.sdkutil.QihooUserInfo;
import com.belrevex.divinecomedy.sdkutil.QihooUserInfoListener;
import com.belrevex.divinecomedy.sdkutil.QihooUserInfoTask;
import com.belrevex.divinecomedy.sdkutil.SdkUserBaseActivity;
import com.belrevex.divinecomedy.sdkutil.TokenInfo;
import com.belrevex.engine.HLHelper;
import com.belrevex.engine.HLNotificationCenter;
import com.belrevex.engine.HLRenderer;
import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.weibo.sdk.android.SinaShareUtil;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three callbacks: user info results from QihooUserInfoTask, renderer initialisation,
 * and named engine notifications.
 */
public class DivineComedyMain extends SdkUserBaseActivity implements
		QihooUserInfoListener, HLRenderer.HLRendererInitCallback,HLNotificationCenter.HLNotificationInterface  {

	static {
		// Runs once when the class is initialised, so the native library is loaded before any
		// native method below can be called.
		System.loadLibrary("game");
	}

	/**
	 * Created while the activity is constructed, so it is bound to the main thread; showTost posts
	 * through it so toasts can be requested from any thread.
	 */
	public Handler handler = new Handler();

	/**
	 * Set first thing in onCreate; the static sdkShowLogin and sdkEnterCenter do nothing while it
	 * is null. onDestroy kills the process rather than clearing it.
	 */
	public static DivineComedyMain DivineComedyMainobj = null;

	/**
	 * Splash dialog shown during startup; it consumes back, menu and search so the user cannot
	 * close it before the timer in onCreate cancels it.
	 */
	public class DialogforLoading extends Dialog {
		public DialogforLoading(Context context, int theme) {
			super(context, theme);
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (KeyEvent.KEYCODE_BACK == keyCode
					|| KeyEvent.KEYCODE_MENU == keyCode
					|| KeyEvent.KEYCODE_SEARCH == keyCode) {
				// Returning true marks the key as handled, so the default Dialog behaviour of
				// cancelling on back never runs.
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}

		}

	}

	private QihooUserInfo mQihooUserInfo;

	private QihooUserInfoTask mUserInfoTask;

	private TokenInfo mTokenInfo;

	private ProgressDialog mProgress;

	private String authorizationCode;

	/**
	 * Static, so the static login helpers can read it; every SDK screen call passes it so the SDK
	 * matches the game's orientation.
	 */
	private static boolean mIsLandscape;

	private DialogforLoading loadingpngDialog;

	/**
	 * Holds the telephony device id, or ANDROID_ID when that is null; getOpenUDID returns it, and
	 * it is "" until onCreate runs.
	 */
	private static String deviceId = "";

	/**
	 * Given to every payment as its notify URI in getQihooPay.
	 */
	private static final String purchase_uri = "http://charge.publisher.example/charge/validate_360.hl";

	/**
	 * Created as a daemon timer (argument true), so it never keeps the process alive on its own.
	 */
	private Timer timer;

	SinaShareUtil share;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Published before any other setup so that static callbacks arriving afterwards find the
		// instance.
		DivineComedyMainobj = this;

		TelephonyManager TelephonyMgr = (TelephonyManager) getBaseContext()
				.getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = TelephonyMgr.getDeviceId();
		// getDeviceId can return null, for example on devices without telephony, so the secure
		// Android id is used instead.
		if (deviceId == null)
			deviceId = Settings.Secure.getString(getContentResolver(),
					Settings.Secure.ANDROID_ID);

		// Registers this activity so onRendererInit runs once the renderer of mGLSurfaceView is
		// initialised.
		mGLSurfaceView.getRenderer().initCallback = this;

		// Replaces the static default. getChannel returns "" when the meta-data is missing, so in
		// that case ChannelId becomes "" and the value "android_1.10" does not survive.
		ChannelId = getChannel();

		showloading(this);
		timer = new Timer(true);
		// The first run comes after 2000 ms and cancels the timer at once, so the 1000 ms period
		// never causes a second run; the splash is cancelled exactly once.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				timer.cancel();
				loadingpngDialog.cancel();
			}
		}, 2000, 1000);

		System.out.println("DivineComedy_Main===onCreate");

		share = new SinaShareUtil();
		share.initSinaShare(DivineComedyMainobj);
		// Every name registered here has a matching removeObserver in onDestroy; keep the two
		// lists in step when adding or removing a name.
		HLNotificationCenter.addObserver("sinaAccessToken", this);
		HLNotificationCenter.addObserver("sina_share", this);

		HLNotificationCenter.addObserver("purchase", this);
		// Instance field initialisers run before onCreate, so this passes loginType 158 and
		// platformType "158" to native code.
		nativeSaveLoginInfo(loginType, platformType);
		HLNotificationCenter.addObserver("sdk_addiction_query", this);
		HLNotificationCenter.addObserver("sdk_realNameRegister", this);
		HLNotificationCenter.addObserver("360_luntan", this);
		HLNotificationCenter.addObserver("gonggao", this);
		HLNotificationCenter.addObserver("flowerbox_queren", this);
		HLNotificationCenter.addObserver("LoginViewInit", this);
		HLNotificationCenter.addObserver("360_ABOUT_ROLE_LEVEL", this);
		HLNotificationCenter.addObserver("360logout", this);
		HLNotificationCenter.addObserver("360login", this);
		HLNotificationCenter.addObserver("onExitApp", this);

		// The push service is started only when Utils.hasBind reports no binding; the key comes
		// from the manifest meta-data read under "api_key".
		if (!Utils.hasBind(getApplicationContext())) {
			Log.d("YYY", "before start work at "
					+ Calendar.getInstance().getTimeInMillis());
			PushManager.startWork(getApplicationContext(),
					0,
					Utils.getMetaValue(this, "api_key"));
			Log.d("YYY", "after start work at "
					+ Calendar.getInstance().getTimeInMillis());
			PushManager.enableLbs(getApplicationContext());
			Log.d("YYY", "after enableLbs at "
					+ Calendar.getInstance().getTimeInMillis());
		}

		Intent intent = getIntent();
		if (intent != null) {
			// If the extra is missing this defaults to landscape; if the intent is null the static
			// keeps its earlier value, which is false on first use.
			mIsLandscape = intent.getBooleanExtra(
					"is_landscape", true);

		}
		setRequestedOrientation(mIsLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Seeds the token from the launching intent; later code null-checks mTokenInfo before
		// reading its access token.
		mTokenInfo = TokenInfo.parseJson(intent
				.getStringExtra("token_info"));
	}

	/**
	 * Builds and shows the splash only once: later calls see a non-null loadingpngDialog and do
	 * nothing.
	 */
	public void showloading(Context mcontext) {
		if (mcontext != null) {
			if (loadingpngDialog == null) {

				loadingpngDialog = new DialogforLoading(mcontext,
						R.style.TransparentPanel);
				LayoutInflater inflate = (LayoutInflater) mcontext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View loadingView = inflate.inflate(R.layout.divinecomedy_login,
						null);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				ImageView imageview = loadingView
						.findViewById(R.id.main_linear_view);
				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inPreferredConfig = Bitmap.Config.ARGB_4444;
				opt.inPurgeable = true;
				opt.inInputShareable = true;
				Bitmap currentBitmap = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.logo);
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int width = dm.widthPixels;
				int height = dm.heightPixels;
				// Swaps the sides so width is always the longer one; portrait metrics of 1080x1920
				// become width 1920 and height 1080, which gives a landscape-sized logo.
				if (width < height) {
					width = dm.heightPixels;
					height = dm.widthPixels;
				}
				System.out.println("width==" + width + "height==" + height);
				imageview.setImageBitmap(donwLoadApk.resizeImage(currentBitmap, width,
						height));
				loadingpngDialog.addContentView(loadingView, params);
				// Showing is wrapped so that an exception from show() is only printed and does not
				// abort onCreate.
				try {
					loadingpngDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onRendererInit() {
		// The returned path is not stored here.
		HLHelper.getWritablePath();

	}

	@Override
	protected void onResume() {
		System.out.println("main_onResume");
		// Every lifecycle callback is forwarded to Matrix. Here the forward comes before super; in
		// the other callbacks it comes after.
		Matrix.onResume(this);
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		Matrix.onStart(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Matrix.onPause(this);
		Log.v("belrevex-activity-main", "onPause");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Matrix.onStop(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Matrix.onRestart(this);
		Log.v("belrevex-activity-main", "onRestart");
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Matrix.onActivityResult(this, requestCode, resultCode, data);
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Matrix.onNewIntent(this, intent);
	}
	
	protected void onDestroy() {
		super.onDestroy();
		
		// The user-info task is cancelled so its callback cannot reach a destroyed activity.
		if (mUserInfoTask != null) {
			mUserInfoTask.doCancel();
		}
		HLNotificationCenter.removeObserver("sinaAccessToken", this);
		HLNotificationCenter.removeObserver("sina_share", this);
		HLNotificationCenter.removeObserver("purchase", this);
		HLNotificationCenter.removeObserver("sdk_addiction_query", this);
		HLNotificationCenter.removeObserver("sdk_realNameRegister", this);
		HLNotificationCenter.removeObserver("360_luntan", this);
		HLNotificationCenter.removeObserver("gonggao", this);
		HLNotificationCenter.removeObserver("flowerbox_queren", this);
		HLNotificationCenter.removeObserver("LoginViewInit", this);
		HLNotificationCenter.removeObserver("360_ABOUT_ROLE_LEVEL", this);
		HLNotificationCenter.removeObserver("360logout", this);
		HLNotificationCenter.removeObserver("360login", this);
		HLNotificationCenter.removeObserver("onExitApp", this);
		Matrix.destroy(this);
		System.out.println("=========360sdk is destroy=======");
		// Killing the process ends all static state, including DivineComedyMainobj, and any native
		// threads along with it.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Back starts the SDK quit flow instead of finishing the activity; returning true stops the
	 * default finish.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			doSdkQuit(mIsLandscape);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * These are implemented in the library loaded by the static initialiser.
	 */
	private native static void nativeSetLoginSucc(boolean succ);

	private native static void nativeSaveLoginInfo(int logintype,
			String mplatformType);

	private native static void nativeTouchesBegin(int[] ids, float[] xs,
			float[] ys);

	private static String ChannelId = "android_1.10";

	/**
	 * Shows a login-prompt toast until a token exists, because the forum screen needs the
	 * logged-in session.
	 */
	private void open_360luntan() {
		if (mTokenInfo == null) {
			Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show();
		} else {
			doSdkBBS(mIsLandscape);
		}

	}

	private static void sdkLogout() {
	}

	/**
	 * Static entry point that hops to the Java main thread through the live instance. It clears
	 * the native login flag before login starts, so native code sees logged-out until
	 * onGotTokenInfo sets it true again.
	 */
	private static void sdkShowLogin() {
		if (DivineComedyMainobj != null) {
			DivineComedyMainobj.runOnJavaMainThread(new Runnable() {
				@Override
				public void run() {
					nativeSetLoginSucc(false);
					DivineComedyMainobj.doSdkLogin(mIsLandscape);
					
				}
			});
		}
	}

	/**
	 * Same pattern as sdkShowLogin, but it starts an account switch; the native login flag stays
	 * false until a new token arrives.
	 */
	private static void sdkEnterCenter() {
		if (DivineComedyMainobj != null) {
			System.out.print("sdkEnterCenter--");
			DivineComedyMainobj.runOnJavaMainThread(new Runnable() {
				@Override
				public void run() {
					nativeSetLoginSucc(false);
					DivineComedyMainobj
							.doSdkSwitchAccount(mIsLandscape);
				}
			});
		}
	}

	@Override
	public void onLowMemory() {
		Log.w("belrevex-activity-main", ">>>>LowMemory>>>>>>>>>>>>>>>>>>>");
		super.onLowMemory();
	}

	public static String getOpenUDID() {
		return deviceId;
	}

	/**
	 * Returns the manifest channel after onCreate, otherwise the static default.
	 */
	public static String getChannelID() {
		System.out.println("ChannelId==" + ChannelId);
		return ChannelId;
	}

	public static String getDiviceName() {
		return android.os.Build.MODEL;
	}

	public static String getDiviceVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	public static final int weibo_sina = 1;

	/**
	 * purchaseEvent handles "purchase" and returns true, which stops the first else-if chain; the
	 * empty branch is intentional. The later independent ifs compare against other names, so each
	 * notification reaches only one handler.
	 */
	@Override
	public void onNotification(String notifyName, Object userInfo) {
		if (purchaseEvent(notifyName, userInfo)) {
		} else if (notifyName.equals("sinaAccessToken")) {
			// Only the exact payload "login" requests a token with false; null or any other string
			// passes true.
			if (userInfo != null && ((String) userInfo).equals("login")) {
				share.getSinaAccessToken(false);
			} else {
				share.getSinaAccessToken(true);
			}

		} else if (notifyName.equals("sina_share")) {
			share.sendMessages((String) userInfo);
		}
		if (notifyName.equals("onExitApp")) {
			// The process is killed right after finish(), so the rest of this method does not run
			// for this notification.
			finish();
			android.os.Process.killProcess(android.os.Process.myPid());
		}

		String[] parms;
		if (notifyName.equals("sdk_addiction_query")) {
			// The payload is split on a literal '|', which is escaped because the argument is a
			// regex; for "x|12345|..." userid becomes "12345".
			parms = ((String) userInfo).split("\\|");
			if (parms.length > 0) {
				userid = parms[1];
			}
			// A null token makes addiction_query fail its TextUtils.isEmpty check and show the
			// login prompt instead of calling the SDK.
			accessToken = (mTokenInfo != null) ? mTokenInfo.getAccessToken()
					: null;
			addiction_query();
		}
		if (notifyName.equals("sdk_realNameRegister")) {
			parms = ((String) userInfo).split("\\|");
			if (parms.length > 0) {
				userid = parms[1];
			}
			accessToken = (mTokenInfo != null) ? mTokenInfo.getAccessToken()
					: null;
			realNameRegister();
		}
		if (notifyName.equals("360_luntan")) {
			System.out.println("360_luntan");
			open_360luntan();
		} else if (notifyName.equals("gonggao")) {
			getGonggaoView((String) userInfo);
		} else if (notifyName.equals("LoginViewInit")) {
			// Replies to the login view with the platform type stored in this class.
			HLNotificationCenter.postNotification("GWplatformType", platformType);
		} else if (notifyName.equals("flowerbox_queren")) {
			getFlowBoxView((String) userInfo);
		}

		if (notifyName.equals("360_ABOUT_ROLE_LEVEL")) {
			// The three role events share one SDK call and differ only in the action label passed
			// with the payload.
			doSdkGetUserInfoByCP("levelUp", (String) userInfo);
		}
		if (notifyName.equals("360login")) {
			doSdkGetUserInfoByCP("enterServer", (String) userInfo);
		}
		if (notifyName.equals("360logout")) {
			doSdkGetUserInfoByCP("exitServer", (String) userInfo);
		}

	}

	/**
	 * Shows a dialog with a title strip, a body image and a WebView, sized to a 955:618
	 * width-to-height ratio that must fit the screen width. On a 1920x1080 screen the height is
	 * 1060 and the size is 1060*955/618 = 1638, which fits, so the dialog is 1638x1060.
	 */
	public void getFlowBoxView(String baseurl) {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels - 20;
		if (width < height) {
			width = dm.heightPixels;
			height = dm.widthPixels;
		}
		int dialog_size = height * 955 / 618;
		// Lowers the height in steps of 10 until the width fits dm.widthPixels. On 1280x1024 it
		// starts at 1004 (size 1551) and stops at 824 (size 1273).
		while (true) {
			if (dialog_size > dm.widthPixels) {
				height = height - 10;
				dialog_size = height * 955 / 618;
			} else{
				break;
			}
		}
		System.out.println("===========dialog_size=========" + dialog_size + ","
				+ height);
		final Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
		dialog.setContentView(R.layout.notice);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		lp.x = 0;
		lp.y = 0;
		lp.width = dialog_size;
		lp.height = height;
		lp.alpha = 1.0f;
		dialogWindow.setAttributes(lp);
		ImageView notice_title = dialog
				.findViewById(R.id.notice_title);
		final ImageView notice_close = dialog
				.findViewById(R.id.notice_close);
		ImageView notice_body = dialog.findViewById(R.id.notice_body);

		notice_title.setBackgroundResource(R.drawable.xianhualihe);
		WebView notice_webView = dialog
				.findViewById(R.id.notice_webview);

		FrameLayout.LayoutParams mParams_title = new FrameLayout.LayoutParams(
				dialog_size, dialog_size * 58 / 955, Gravity.CENTER);
		notice_title.setLayoutParams(mParams_title);
		int title_w = notice_title.getLayoutParams().width;
		int title_h = notice_title.getLayoutParams().height;
		System.out.println("===========notice_title=========" + title_w + ","
				+ title_h);
		FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(
				title_h, title_h, Gravity.RIGHT);
		notice_close.setLayoutParams(mParams);

		FrameLayout.LayoutParams mParams_body = new FrameLayout.LayoutParams(
				dialog_size, dialog_size * 560 / 955, Gravity.CENTER);
		notice_body.setLayoutParams(mParams_body);

		FrameLayout.LayoutParams mParams_webview = new FrameLayout.LayoutParams(
				dialog_size - 30, dialog_size * 560 / 955 - 10,
				Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		notice_webView.setLayoutParams(mParams_webview);

		// Loads the URL as given; getGonggaoView instead appends a fixed path to a base URL.
		notice_webView.loadUrl(baseurl);
		System.out
				.println("============notice_url==============="
						+ baseurl);
		// Installs MyWebViewClient so that tapped links load inside this WebView rather than in
		// another app.
		notice_webView.setWebViewClient(new MyWebViewClient());
		notice_webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
		WebSettings mWebSettings = notice_webView.getSettings();
		mWebSettings.setJavaScriptEnabled(true);

		mWebSettings.setUseWideViewPort(true);
		mWebSettings.setLoadWithOverviewMode(true);
		mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		System.out.println("===========notice_body=========" + notice_body.getLayoutParams().width + ","
				+ notice_body.getLayoutParams().height);
		
		notice_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.cancel();

			}
		});
		dialog.show();
	}

	/**
	 * Uses the same geometry as getFlowBoxView, but leaves the title image unset and loads baseurl
	 * plus "/serverRequest/newNotice".
	 */
	@SuppressLint("NewApi")
	public void getGonggaoView(String baseurl) {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;

		int height = dm.heightPixels - 20;
		if (width < height) {
			width = dm.heightPixels;
			height = dm.widthPixels;
		}
		int dialog_size = height * 955 / 618;
		while (true) {
			if (dialog_size > dm.widthPixels) {
				height = height - 10;
				dialog_size = height * 955 / 618;
			} else{
				break;
			}
		}
		System.out.println("===========dialog_size=========" + dialog_size + ","
				+ height);
		final Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
		dialog.setContentView(R.layout.notice);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		lp.x = 0;
		lp.y = 0;
		lp.width = dialog_size;
		lp.height = height;
		lp.alpha = 1.0f; // 透明度
		dialogWindow.setAttributes(lp);
		ImageView notice_title = dialog
				.findViewById(R.id.notice_title);
		final ImageView notice_close = dialog
				.findViewById(R.id.notice_close);
		ImageView notice_body = dialog.findViewById(R.id.notice_body);
		WebView notice_webView = dialog
				.findViewById(R.id.notice_webview);

		FrameLayout.LayoutParams mParams_title = new FrameLayout.LayoutParams(
				dialog_size, dialog_size * 58 / 955, Gravity.CENTER);
		notice_title.setLayoutParams(mParams_title);
		int title_w = notice_title.getLayoutParams().width;
		int title_h = notice_title.getLayoutParams().height;
		System.out.println("===========notice_title=========" + title_w + ","
				+ title_h);
		FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(
				title_h, title_h, Gravity.RIGHT);
		notice_close.setLayoutParams(mParams);

		FrameLayout.LayoutParams mParams_body = new FrameLayout.LayoutParams(
				dialog_size, dialog_size * 560 / 955, Gravity.CENTER);
		notice_body.setLayoutParams(mParams_body);

		FrameLayout.LayoutParams mParams_webview = new FrameLayout.LayoutParams(
				dialog_size - 30, dialog_size * 560 / 955 - 10,
				Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		notice_webView.setLayoutParams(mParams_webview);

		notice_webView.loadUrl(baseurl + "/serverRequest/newNotice");
		System.out.println("============notice_url===============" + baseurl
				+ "/serverRequest/newNotice");
		notice_webView.setWebViewClient(new MyWebViewClient());
		notice_webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色

		WebSettings mWebSettings = notice_webView.getSettings();
		mWebSettings.setJavaScriptEnabled(true);

		mWebSettings.setUseWideViewPort(true);
		mWebSettings.setLoadWithOverviewMode(true);
		mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		System.out.println("===========notice_body=========" + notice_body.getLayoutParams().width + ","
				+ notice_body.getLayoutParams().height);

		notice_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.cancel();

			}
		});
		dialog.show();
	}

	/**
	 * Loads every requested URL in the same WebView, so navigation stays inside the notice dialog.
	 */
	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return false;
		}

	}

	/**
	 * 360Sdk變量聲明
	 */
	public int sdk_status = -1;
	/**
	 * Filled from field 1 of the anti-addiction and real-name payloads, or from field 5 of a
	 * purchase payload.
	 */
	private String userid;
	private String accessToken = "";

	/**
	 * Runs only when both userid and accessToken are non-empty. The SDK result JSON is read as
	 * content.ret[0].status and handled below.
	 */
	public void addiction_query() {
		if (!TextUtils.isEmpty(userid) && !TextUtils.isEmpty(accessToken)) {
			// 防沉迷查询
			Bundle bundle = new Bundle();
			bundle.putString("access_token", accessToken);
			bundle.putString("qihoo_user_id", userid);
			bundle.putInt(
					"function_code",
					2052);

			Intent intent = new Intent(this, ContainerActivity.class);
			intent.putExtras(bundle);

			Matrix.execute(this, intent, new IDispatcherCallback() {

				@Override
				public void onFinished(String data) {
					Log.d("demo,anti-addiction query result = ", data);
					if (!TextUtils.isEmpty(data)) {
						JSONObject json;
						try {
							json = new JSONObject(data);
							int error = json
									.getInt("error_code");
							// A non-zero error_code shows the server's error_msg and leaves
							// sdk_status unchanged.
							if (error == 0) {
								JSONObject content = json
										.getJSONObject("content");
								JSONArray array = content.getJSONArray("ret");
								JSONObject ret = array.getJSONObject(0);
								int status = ret.getInt("status");
								if (status == 0) {
									Toast.makeText(
											getContext(),
											getString(R.string.anti_addiction_query_result_0),
											Toast.LENGTH_LONG).show();

								} else if (status == 1) {
									Toast.makeText(
											getContext(),
											getString(R.string.anti_addiction_query_result_1),
											Toast.LENGTH_LONG).show();

								} else if (status == 2) {
									Toast.makeText(
											getContext(),
											getString(R.string.anti_addiction_query_result_2),
											Toast.LENGTH_LONG).show();
								}
								// Stores the status for realNameRegister and posts it to the
								// engine as "addictionServer". Values other than 0 to 2 are stored
								// and posted without a toast.
								sdk_status = status;
								HLNotificationCenter.postNotification("addictionServer",
										String.valueOf(status));
							} else {
								String error_msg = json
										.getString("error_msg");
								Toast.makeText(getContext(), error_msg,
										Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							Toast.makeText(
									getContext(),
									getString(R.string.anti_addiction_query_exception),
									Toast.LENGTH_LONG).show();
							e.printStackTrace();
						}

					}
				}

			});
		} else {
			Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * 实名制注册
	 */
	public void realNameRegister() {
		// Uses the last query result: status 1 or 2 shows a toast and stops, status 0 shows a
		// toast but still opens the form, and -1 (never queried) opens it directly.
		if (!TextUtils.isEmpty(userid) && !TextUtils.isEmpty(accessToken)) {
			if (sdk_status == 0) {
				Toast.makeText(getContext(),
						getString(R.string.anti_addiction_query_result_0),
						Toast.LENGTH_LONG).show();
			} else if (sdk_status == 1) {
				Toast.makeText(getContext(),
						getString(R.string.anti_addiction_query_result_1),
						Toast.LENGTH_LONG).show();
				return;
			} else if (sdk_status == 2) {
				Toast.makeText(getContext(),
						getString(R.string.anti_addiction_query_result_2),
						Toast.LENGTH_LONG).show();
				return;
			}

			// 代表当前屏幕是否为横屏
			Bundle bundle = new Bundle();
			bundle.putBoolean("screen_orientation", mIsLandscape);
			bundle.putBoolean("login_bg_transparent", true);
			bundle.putString("qihoo_user_id", userid);
			bundle.putInt(
					"function_code",
					260);

			Intent intent = new Intent(this, ContainerActivity.class);
			intent.putExtras(bundle);
			// The callback below runs the query again, so sdk_status reflects the state after the
			// form closes.
			Matrix.invokeActivity(this, intent, mRealNameRegisterCallback);
		} else {
			Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show();
		}
	}

	private IDispatcherCallback mRealNameRegisterCallback = new IDispatcherCallback() {

		@Override
		public void onFinished(String data) {
			addiction_query();
		}
	};

	/**
	 * 支付参数
	 */
	private int amount;
	/**
	 * Together with amount, these are written by purchaseEvent just before doSdkPay, so
	 * getQihooPay reads the values of the current purchase.
	 */
	private String username;
	private String payParam = "";

	/**
	 * Any failure, including missing meta-data, is swallowed and gives "".
	 */
	public String getChannel() {
		String CHANNELID = "";
		try {
			ApplicationInfo ai = getPackageManager().getApplicationInfo(
					getPackageName(), PackageManager.GET_META_DATA);
			Object value = ai.metaData.get("app_channel_id");
			if (value!= null) {
				CHANNELID = value.toString();
			}
		} catch (Exception e) {
		}
		return CHANNELID;
	}
	
	/**
	 * Tells the engine about a login with a pipe-separated message; onGotTokenInfo builds that
	 * message.
	 */
	public void login_center(String mes){
		HLNotificationCenter.postNotification("login", mes);
	}
	
	
	/**
	 * Expects at least six '|' fields. Field 0 is an integer amount, field 2 the user name and
	 * field 5 the user id; fields 1, 2 and 3 plus appID and "android" form payParam. For
	 * "6|o1|bob|s1|x|777" this gives amount 6, userid "777" and payParam
	 * "o1|bob|s1|<appID>|android". A non-numeric field 0 throws NumberFormatException.
	 */
	private boolean purchaseEvent(String notifyName, Object userInfo) {
		if (notifyName.equals("purchase")) {
			String payParm = (String) userInfo;
			Log.e("payParm", payParm);
			String[] parms = payParm.split("\\|");
			if (parms.length > 0) {
				amount = Integer.valueOf(parms[0]);
				username = parms[2];
				accessToken = (mTokenInfo != null) ? mTokenInfo.getAccessToken()
						: null;
				userid = parms[5];
				payParam = String.format("%s|%s|%s|%s|android", parms[1],
						parms[2], parms[3], appID);
				// appID is "" until onGotTokenInfo reads it, so a purchase before login sends an
				// empty app id in payParam.
				doSdkPay(mIsLandscape, true);
			}
			return true;
		}
		return false;
	}
	
	/**
	 * toast提示
	 * @param message
	 */
	public void showTost(final String message){
		// Posting to the main-thread handler lets background callers show a toast.
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				Toast.makeText(DivineComedyMain.this,message,
						Toast.LENGTH_LONG).show();
			}
		});
		
	}

	// 重写部分方法
	protected QihooPayInfo getQihooPayInfo(boolean isFixed) {
		QihooPayInfo payInfo;
		if (isFixed) {
			payInfo = getQihooPay("100");
		} else {
			payInfo = getQihooPay("0");
		}
		return payInfo;
	}

	private QihooPayInfo getQihooPay(String moneyAmount) {

		QihooPayInfo qihooPay = new QihooPayInfo();
		qihooPay.setAccessToken((mTokenInfo != null) ? mTokenInfo
				.getAccessToken() : null); // 设置授权信息
		qihooPay.setQihooUserId(userid); // 设置360id
		// Converts whole units to the smallest unit; an amount of 6 becomes "600".
		qihooPay.setMoneyAmount(String.valueOf(amount * 100)); // 设置支付金额， 单位(分)
		qihooPay.setExchangeRate("10"); // 设置游戏币和人民币的兑换比例
		qihooPay.setProductName("神曲（钻石）"); // 设置商品名称
		qihooPay.setProductId("1001"); // 商品ID
		qihooPay.setNotifyUri(purchase_uri); // qihoopay支付回调的url
		qihooPay.setAppName("神曲"); // 游戏名称
		qihooPay.setAppUserName(username); // 玩家角色名
		qihooPay.setAppUserId("100"); // 玩家角色id
		qihooPay.setAppExt1(payParam); // 支付扩展信息
		return qihooPay;
	}

	/**
	 * Dismisses the progress dialog first. A valid result needs no further action; otherwise the
	 * SDK error is shown, or a generic message when the error is empty.
	 */
	@Override
	public void onGotUserInfo(QihooUserInfo userInfo) {
		ProgressUtil.dismiss(mProgress);
		mQihooUserInfo = userInfo;

		if (userInfo == null) {
			Toast.makeText(this, R.string.get_user_fail, Toast.LENGTH_LONG)
					.show();
		} else if (userInfo.isValid()) {

		} else {
			if (TextUtils.isEmpty(userInfo.getError())) {
				Toast.makeText(this, R.string.get_user_fail, Toast.LENGTH_LONG)
						.show();
			} else {
				Toast.makeText(this, userInfo.getError(), Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	@Override
	public void onGotTokenInfo(TokenInfo tokenInfo) {
		// Stored even when invalid, so a failed login replaces any earlier token.
		mTokenInfo = tokenInfo;
		if (tokenInfo != null && tokenInfo.isValid()) {

			mUserInfoTask = QihooUserInfoTask.newInstance();
			try {
				ApplicationInfo ai = getPackageManager().getApplicationInfo(
						getPackageName(), PackageManager.GET_META_DATA);
				// Must run before any purchase, because purchaseEvent copies appID into payParam.
				Object value = ai.metaData.get("QHOPENSDK_APPID");
				appID = value.toString();
				// The login flag is set before the message is posted, so native code already sees
				// logged-in when it handles "login".
				nativeSetLoginSucc(true);
				// With loginType 158 the message is
				// "platformid|158|nickname|headImage|url|<appID>|<token>".
				login_center("platformid|"+loginType+"|nickname|headImage|url|"+appID+"|" + mTokenInfo.getAccessToken());
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			Toast.makeText(this, R.string.get_token_fail, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Filled in onGotTokenInfo from the QHOPENSDK_APPID meta-data.
	 */
	private String appID = "";

	/**
	 * Holds the same value as an int and as a string: the int goes to native code and the login
	 * message, and the string goes to native code and the LoginViewInit reply.
	 */
	private int loginType = 158;
	private String platformType = "158";

	protected void doSdkSettings(boolean isLandScape) {
		// Starts the SDK settings request; its result callback ignores the returned data.
		Intent intent = getSettingIntent(isLandScape);
		Matrix.execute(this, intent, new IDispatcherCallback() {
			@Override
			public void onFinished(String data) {

			}
		});
	}

	/**
	 * Builds the ContainerActivity intent, with orientation and function code 2053 as extras, for
	 * doSdkSettings.
	 */
	private Intent getSettingIntent(boolean isLandScape) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", isLandScape);
		bundle.putInt("function_code", 2053);
		Intent intent = new Intent(this, ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}
}
