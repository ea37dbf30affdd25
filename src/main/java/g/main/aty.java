/*
 * Reads and writes string values by key in one private preferences file, which is reopened from
 * the caller's Context on every call. Mind the argument order, which differs between the reader
 * (key, context, default) and the writer (key, value, context).
 */
package g.main;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences store: strings kept in one SharedPreferences file.
 */
public class aty {
    private static final String PREFS_NAME = "gsdk_core_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String a(String key, Context context, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void c(String key, String value, Context context) {
        // apply() updates the in-memory copy at once and writes to disk later, so a read right
        // after this already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }
}
