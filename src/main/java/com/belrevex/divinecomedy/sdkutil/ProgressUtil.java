/*
 * Dismisses a progress dialog only if it exists and is showing, so a null or already hidden dialog
 * is ignored.
 */
package com.belrevex.divinecomedy.sdkutil;

import android.app.ProgressDialog;

public class ProgressUtil {

    public static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
