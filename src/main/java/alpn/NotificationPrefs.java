package alpn;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The messaging client's own preferences file ("com.google.firebase.messaging"), where the proxy
 * notification state is kept.
 */
public final class NotificationPrefs {

    private NotificationPrefs() {
    }

    public static SharedPreferences getPreferences(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        return appContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
