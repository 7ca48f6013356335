package app.shared.core.common.utils.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored state, in one SharedPreferences file.
 */
public final class PrefsHelper {

    public static final String PREFS_NAME = "app_prefs";

    private PrefsHelper() {
    }

    /**
     * Stores a Boolean or Integer as such, anything else as its string.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The stored value, or defValue when the key holds none.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defValue) {
        Object value = prefs(context).getAll().get(key);
        return value == null ? defValue : (T) value;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
