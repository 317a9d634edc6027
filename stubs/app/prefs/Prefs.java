package app.prefs;

import android.content.SharedPreferences;

/**
 * Stand-in for the EasyPrefs library (com.pixplicity.easyprefs), which is not served here: the
 * static preferences field that the screens set and getString over it.
 */
public final class Prefs {
    public static SharedPreferences prefs;

    // Fails, as the library does, while no preferences have been set.
    public static String getString(String key, String defValue) {
        if (prefs == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        return prefs.getString(key, defValue);
    }
}
