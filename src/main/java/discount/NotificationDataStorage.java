package discount;

import android.content.SharedPreferences;

/**
 * The discount reminder's stored flag (prefs {@code paid_themes}): once disabled, after a real
 * purchase, the reminder is never scheduled again.
 */
public final class NotificationDataStorage {

    private static final String KEY_DISCOUNT_DISABLED = "discount_notification_disabled";

    private final SharedPreferences preferences;

    public NotificationDataStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isDiscountDisabled() {
        return preferences.getBoolean(KEY_DISCOUNT_DISABLED, false);
    }

    public void setDiscountDisabled(boolean disabled) {
        preferences.edit().putBoolean(KEY_DISCOUNT_DISABLED, disabled).apply();
    }
}
