/*
 * Implements GLSurfaceView.Renderer only to report surface creation, calling initCallback from the
 * GL thread, not the UI thread.
 */
package com.belrevex.engine;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.opengl.GLSurfaceView;

/**
 * The engine's renderer: it tells initCallback once the GL surface is created.
 */
public class HLRenderer implements GLSurfaceView.Renderer {

	public interface HLRendererInitCallback {
		public void onRendererInit();
	}

	public HLRendererInitCallback initCallback;

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// GLSurfaceView calls this again whenever the EGL context is recreated, e.g. after it is
		// lost on pause, so the callback can run more than once.
		if (initCallback != null) {
			initCallback.onRendererInit();
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	}
}
