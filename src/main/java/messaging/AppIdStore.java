/*
 * Holds the pending topic-subscription queue that TokenStoreTask loads into store, and reads the
 * head of that queue without removing it; the deque is locked only while peeking, and the entry is
 * parsed outside that lock.
 */
package messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.shared.SlotHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class AppIdStore {
    /**
     * Weak, so the instance can be collected once nothing else holds it; TokenStoreTask then
     * rebuilds it from preferences.
     */
    public static WeakReference instanceRef;
    public SlotHolder store;
    public final ScheduledThreadPoolExecutor executor;

    public AppIdStore(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.executor = scheduledThreadPoolExecutor;
    }

    public final synchronized PendingSubscription peekPendingSubscription() {
        String str;
        SlotHolder slotHolder = this.store;
        synchronized (((ArrayDeque) slotHolder.fourth)) {
            str = (String) ((ArrayDeque) slotHolder.fourth).peek();
        }
        Pattern pattern = PendingSubscription.pattern;
        boolean empty = TextUtils.isEmpty(str);
        PendingSubscription subscription = null;
        if (!empty) {
            // entries are stored as two parts joined by "!"
            String[] parts = str.split("!", -1);
            // Limit -1 keeps trailing empty parts: "a!b" gives ("a","b") and "a!" gives ("a",""),
            // while "a!b!c" or text with no "!" returns null.
            if (parts.length == 2) {
                subscription = new PendingSubscription(parts[0], parts[1]);
            }
        }
        return subscription;
    }
}
