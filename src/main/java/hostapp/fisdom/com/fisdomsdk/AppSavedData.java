package hostapp.fisdom.com.fisdomsdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's saved values (session cookies, a pending payment, permission prompts shown), in its
 * own preferences file of FisdomSdk.appContext.
 */
public final class AppSavedData {

    private static final String FILE_NAME = "hostapp.fisdom.com.fisdomsdk.prefs";

    private AppSavedData() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getPreference(String key, boolean defaultValue) {
        return preferences(FisdomSdk.appContext).getBoolean(key, defaultValue);
    }

    public static void setPreference(String key, boolean value) {
        preferences(FisdomSdk.appContext).edit().putBoolean(key, value).apply();
    }

    public static String getPreferenceString(String key, String defaultValue) {
        return preferences(FisdomSdk.appContext).getString(key, defaultValue);
    }

    public static void setPreferenceString(String key, String value) {
        preferences(FisdomSdk.appContext).edit().putString(key, value).apply();
    }

    /** Forgets everything, at logout and session end. */
    public static void clearAll(Context context) {
        preferences(context).edit().clear().apply();
    }
}
