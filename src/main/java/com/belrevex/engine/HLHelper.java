/*
 * Keeps the app's files directory path for the engine; it stays empty until HLActivity.onCreate
 * calls init.
 */
package com.belrevex.engine;

import android.content.Context;

/**
 * Facts about the app that the engine asks for.
 */
public class HLHelper {

	private static String sWritablePath = "";

	static void init(Context context) {
		sWritablePath = context.getFilesDir().getAbsolutePath();
	}

	public static String getWritablePath() {
		return sWritablePath;
	}
}
