/*
 * Reads and writes settings by key in one private SharedPreferences file, fetched by name on every
 * call. The instance methods pass their stored context to the static ones. get and put pick the
 * boolean or string form from the value's type.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store: one SharedPreferences file, read and written by key. Static calls
 * take a context; getInstance(context) gives the same store as an object.
 */
public class SpUtils {
    private static final String FILE_NAME = "share_data";
    private final Context context;

    private SpUtils(Context context) {
        this.context = context;
    }

    public static SpUtils getInstance(Context context) {
        // The application context is kept, so an instance held for a long time does not hold on to
        // an Activity.
        return new SpUtils(context.getApplicationContext());
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        putBoolean(context, key, value);
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An absent key reads as the empty string.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes the file in the background, so a read right
        // after sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /** A boolean when defValue is one, else a string. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defValue) {
        if (defValue instanceof Boolean) {
            return (T) (Boolean) getBoolean(context, key, (Boolean) defValue);
        }
        // Any other default is read as text: get(ctx, key, 5) reads with default "5" and returns
        // the stored string; a null default stays null.
        return (T) getString(context, key, defValue == null ? null : defValue.toString());
    }

    /** Stores a boolean as one, anything else as its text. */
    public static void put(Context context, String key, Object value) {
        if (value instanceof Boolean) {
            putBoolean(context, key, (Boolean) value);
        } else {
            // String.valueOf gives text for every value, so 5 is stored as "5" and null as "null".
            putString(context, key, String.valueOf(value));
        }
    }
}
