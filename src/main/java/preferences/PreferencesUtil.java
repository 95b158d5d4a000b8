package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The messaging settings file ("com.google.firebase.messaging"), where the push flags such as
 * auto-init and proxy retention are kept.
 */
public final class PreferencesUtil {

    private PreferencesUtil() {
    }

    public static SharedPreferences from(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
