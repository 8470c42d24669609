/*
 * Reads two app settings for the push code: a boolean from the default shared preferences and a
 * string from the application's manifest meta-data.
 */
package com.belrevex.divinecomedy.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

public class Utils {

    /**
     * Whether this app is bound to the push service.
     */
    public static boolean hasBind(Context context) {
        // False until something stores true under "bind_flag" in the default preferences; nothing
        // in this class writes it.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("bind_flag", false);
    }

    /**
     * The manifest meta-data value under that name, or null.
     */
    public static String getMetaValue(Context context, String metaKey) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null) {
                // Bundle.getString gives null for a missing key and also for a non-string value,
                // e.g. meta-data that the manifest parser stored as a number.
                return ai.metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
