/*
 * Sets the engine's writable path, then makes an HLGLSurfaceView the whole content view and passes
 * pause and resume on to it, which GLSurfaceView needs to stop and restart its render thread.
 */
package com.belrevex.engine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The activity that shows the engine's GL surface.
 */
public class HLActivity extends Activity {

	protected HLGLSurfaceView mGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HLHelper.init(this);
		mGLSurfaceView = new HLGLSurfaceView(this);
		setContentView(mGLSurfaceView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLSurfaceView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLSurfaceView.onPause();
	}

	public void runOnJavaMainThread(Runnable runnable) {
		// Runs the task at once when called on the UI thread, otherwise queues it there.
		runOnUiThread(runnable);
	}

	public Context getContext() {
		return this;
	}
}
