package ru.mibevia.pdd.android.app.core.notification.helper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Pair;

import java.util.List;

import ru.mibevia.pdd.android.app.core.App;

/**
 * The counts of unseen chat notifications per push type ("mention", "new_cmt", "comeback"), kept in
 * the "notification_counts" preferences; a type whose count becomes 0 has its notification (tagged
 * with the type) removed from the status bar.
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    /** Sets each type's count; types set to 0 (or less) have their notification cancelled. */
    public static void show(List<Pair<String, Integer>> counts) {
        Context context = App.getInstance();
        SharedPreferences preferences = context.getSharedPreferences("notification_counts", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        for (Pair<String, Integer> count : counts) {
            int value = count.second != null ? count.second : 0;
            editor.putInt(count.first, Math.max(value, 0));
            if (value <= 0) {
                manager.cancel(count.first, 0);
            }
        }
        editor.apply();
    }
}
