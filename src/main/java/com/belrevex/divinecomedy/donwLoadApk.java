/*
 * Scales a bitmap to exactly w by h pixels, stretching each axis on its own, so the aspect ratio
 * survives only when w/h matches the source's.
 */
package com.belrevex.divinecomedy;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class donwLoadApk {

	/**
	 * The bitmap scaled to the given size.
	 */
	public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// A 100x50 source sent to 200x200 gets factors 2.0 and 4.0; the float casts keep a factor
		// such as 1/3 from truncating to 0.
		matrix.postScale((float) w / width, (float) h / height);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}
}
