/*
 * Keeps the last-read comment id of the current chat thread up to date while the lifecycle is
 * resumed, and reports changes to a single listener. On resume it subscribes to the socket and
 * runs UpdateThreadTask on a background executor. That task either reuses a fresh cached id or
 * asks ChatManager, and it fills the shared cache. When it succeeds, currentThreadRef is set and
 * the listener hears of real changes. After that, socket pushes write straight into the cache. On
 * pause it unsubscribes and saves the cache to disk. While currentThreadRef is null, socket pushes
 * are dropped.
 */
package com.norlavia.android.comments.chat.data.lastread;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.core.errors.ErrorReporter;
import com.norlavia.android.alrevio.interact.InteractionState;
import com.norlavia.android.alrevio.interact.Interactor;
import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.bg.BackgroundResult;
import com.norlavia.android.bg.ErrorHandler;
import com.norlavia.android.bg.ExecutorTask;
import com.norlavia.android.comments.chat.ChatManager;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.ChatThreadRefProvider;
import com.norlavia.android.comments.chat.socket.CmtSocket;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Это такой себе MVP, только вместо View у нас слушатель получения нового lastReadCommentIdChange.
 *
 */
public class LastCommentIdController implements LifecycleObserver {


    private final ChatManager chatManager;
    private final CmtSocket cmtSocket;
    private final ChatThreadRefProvider provider;

    /**
     * Stores each pushed id with a fresh timestamp, so an update that runs within the TTL reuses
     * it instead of asking ChatManager. A push is ignored while currentThreadRef is null, because
     * it can't be tied to a known thread.
     */
    private final CmtSocket.LastReadCommentIdChangeListener listener = new CmtSocket.LastReadCommentIdChangeListener() {
        @Override
        public void onChanged(final int lastCommentId) {
            if (currentThreadRef == null) {
                return;
            }

            cache.setLastReadCommentId(currentThreadRef, lastCommentId);

            if (lastReadIdListener != null) {
                lastReadIdListener.onNewLastReadId(lastCommentId);
            }
        }
    };

    /**
     * Status 1 with no resolved thread triggers the update again, so pushes stop being dropped
     * once the thread is known.
     */
    private final CmtSocket.StatusListener statusListener = new CmtSocket.StatusListener() {
        @Override
        public void onSocketStatusChanged(final int socketStatus) {
            if (currentThreadRef == null && socketStatus == 1) {
                updateThread();
            }
        }
    };

    private final LastReadCommentIdCache cache = new LastReadCommentIdCache();
    private final Interactor initThreadInteractor;

    private NewLastReadIdListener lastReadIdListener;
    private ChatThreadRef currentThreadRef;
    /**
     * Holds the ref from the last ChatManager fetch and is shared by every UpdateThreadTask. A
     * task can skip the server only when the thread equals this ref.
     */
    private DynamicThreadProvider currentThreadProvider = new DynamicThreadProvider();

    public LastCommentIdController(final CmtSocket cmtSocket,
                                   final ChatManager chatManager,
                                   final Lifecycle lifecycle,
                                   final ChatThreadRefProvider provider) {
        this.cmtSocket = cmtSocket;
        this.chatManager = chatManager;
        this.provider = provider;

        // The pool has exactly one thread and an unbounded queue, so update tasks run one after
        // another in the order they were submitted, and two of them never touch the cache or the
        // previous ref at the same time.
        initThreadInteractor = new Interactor(
                new BackgroundExecutors.Builder()
                        .add(new ExecutorTask(
                                new ErrorHandler(ErrorReporter::report),
                                false,
                                new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>())
                        ))
                        .build(),
                lifecycle
        );

        initThreadInteractor
                .on(UpdateThreadTask.class)
                .whenState(InteractionState.RESUMED)
                .onStart(something -> currentThreadRef = null)
                .onSuccess((o, result) -> {
                    currentThreadRef = result.ref;
                    // The listener is told only when the id differs from the cached one, not when
                    // a fresh cached value was reused.
                    if (result.isChanged && lastReadIdListener != null) {
                        lastReadIdListener.onNewLastReadId(result.lastReadId);
                    }
                })
                .start();

        // Registering the observer ties onResume and onPause to the lifecycle, and those two
        // methods subscribe and unsubscribe the socket listeners.
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        cmtSocket.registerLastReadIdListener(listener);
        cmtSocket.registerListener(statusListener);
        updateThread();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        cmtSocket.unregisterLastReadIdListener(listener);
        cmtSocket.unregisterListener(statusListener);
        // Writes every in-memory id to its own file, so the next load can read it back.
        cache.save();
    }

    public void updateThread() {
        initThreadInteractor.execute(new UpdateThreadTask(provider, chatManager, currentThreadProvider, cache));
    }

    public void setNewLastReadIdListener(final NewLastReadIdListener lastReadIdListener) {
        this.lastReadIdListener = lastReadIdListener;
    }

    public LastReadCommentIdHolder getLastReadCommentIdHolder() {
        // Returns the live cache, so readers see socket pushes without waiting for a listener
        // callback.
        return cache;
    }

    private static class UpdateThreadTask implements BackgroundResult<InitializationResult> {

        private final ChatThreadRefProvider provider;
        private final ChatManager chatManager;
        private final LastReadCommentIdCache cache;
        private final DynamicThreadProvider previousThreadRef;

        private UpdateThreadTask(final ChatThreadRefProvider provider,
                                 final ChatManager chatManager,
                                 final DynamicThreadProvider previousThreadRef,
                                 final LastReadCommentIdCache cache) {
            this.provider = provider;
            this.chatManager = chatManager;
            this.previousThreadRef = previousThreadRef;
            this.cache = cache;
        }

        @Override
        public InitializationResult run() throws Exception {
            ChatThreadRef ref = provider.getRef();
            Integer cachedLastReadCommentId = cache.getLastReadCommentId(ref, true);
            if (cachedLastReadCommentId != null && ref.equals(previousThreadRef.getRef())) {
                return new InitializationResult(ref, cachedLastReadCommentId, false);
            }

            int lastReadId = chatManager.getLastReadCommentId(ref);
            boolean isChanged = cachedLastReadCommentId == null || cachedLastReadCommentId != lastReadId;

            cache.setLastReadCommentId(ref, lastReadId);
            previousThreadRef.setRef(ref);
            return new InitializationResult(ref, lastReadId, isChanged);
        }
    }

    private static class InitializationResult {
        private final ChatThreadRef ref;
        private final int lastReadId;
        private final boolean isChanged;

        private InitializationResult(final ChatThreadRef ref, final int lastReadId, final boolean isChanged) {
            this.ref = ref;
            this.lastReadId = lastReadId;
            this.isChanged = isChanged;
        }
    }

    public interface NewLastReadIdListener {
        void onNewLastReadId(final int lastReadId);
    }

}
