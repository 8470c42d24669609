/*
 * An OpenGL ES 2.0 GLSurfaceView drawn by its own HLRenderer.
 */
package com.belrevex.engine;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The engine's GL surface, drawn by its HLRenderer.
 */
public class HLGLSurfaceView extends GLSurfaceView {

	private HLRenderer mRenderer = new HLRenderer();

	public HLGLSurfaceView(Context context) {
		super(context);
		// Must precede setRenderer: GLSurfaceView throws IllegalStateException if the version is
		// set after a renderer.
		setEGLContextClientVersion(2);
		setRenderer(mRenderer);
	}

	public HLRenderer getRenderer() {
		return mRenderer;
	}
}
