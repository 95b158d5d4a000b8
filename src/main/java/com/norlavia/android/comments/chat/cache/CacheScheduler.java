/*
 * Delays saving chat comments. scheduleSaveCache posts a runnable to a main-thread handler; when
 * it fires, it runs a SaveCommentsTask for the last given ChatManager on a new BackgroundManager
 * backed by the default executor. cancelCacheSaving removes pending runs before they fire.
 */
package com.norlavia.android.comments.chat.cache;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.norlavia.android.util.time.TimeCalculator;
import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.bg.BackgroundManager;
import com.norlavia.android.comments.chat.ChatManager;
import com.norlavia.android.comments.chat.data.comment.SaveCommentsTask;

@SuppressWarnings("WeakerAccess")
public class CacheScheduler {

    @NonNull
    private static final String TAG = "cacheSchedulerTag";

    @NonNull
    private final Handler handler;

    private long delay;

    private ChatManager chatManager;

    private static final long DEFAULT_DELAY = TimeCalculator.secondsToMillis(1L);

    @NonNull
    private final Runnable saveCacheTask = new Runnable() {
        @Override
        public void run() {
            if (chatManager != null) {
                new BackgroundManager(BackgroundExecutors.defaultExecutor())
                        .execute(new SaveCommentsTask(chatManager), TAG);
            }
        }
    };

    public CacheScheduler() {
        this(DEFAULT_DELAY);
    }

    public CacheScheduler(long delay) {
        this.delay = delay;
        handler = new Handler(Looper.getMainLooper());
    }

    public void scheduleSaveCache(ChatManager chatManager) {
        this.chatManager = chatManager;
        // Each call posts another run without removing earlier ones, and all pending runs use the
        // manager stored most recently. With the default 1000 ms delay, two calls 300 ms apart
        // give two saves.
        handler.postDelayed(saveCacheTask, delay);
    }

    public void cancelCacheSaving() {
        handler.removeCallbacks(saveCacheTask);
    }

}
