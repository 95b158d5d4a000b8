/*
 * Wraps one SharedPreferences instance, either passed in directly or opened from a Context by a
 * numeric storage type.
 */
package app.migration3;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    /**
     * Callers read and write preferences through this public field.
     */
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    // 1 opens the shared data storage, 2 the introduction storage, anything else the chat bot storage.
    public PreferenceStore(int storageType, Context context) {
        switch (storageType) {
            case 1:
                // MODE_PRIVATE limits the file to this app. The storage type picks the file name,
                // so stores built with the same type share data.
                sharedPreferences = context.getSharedPreferences("shared_data_storage", Context.MODE_PRIVATE);
                return;
            case 2:
                sharedPreferences = context.getSharedPreferences("introduction_storage", Context.MODE_PRIVATE);
                return;
            default:
                // Any other number, including 0 or a negative value, falls back to the chat bot
                // storage.
                sharedPreferences = context.getSharedPreferences("CHAT_BOT_PREFS", Context.MODE_PRIVATE);
                return;
        }
    }
}
