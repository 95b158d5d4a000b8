/*
 * Drives a chat screen: it loads a thread, keeps its comments and pending comments in the widget,
 * and follows the lifecycle and socket status. On resume it subscribes the init observer,
 * registers comment and pending listeners, resumes the socket, cancels any deferred cache save and
 * starts an InitTask. On pause it undoes these, pauses the socket and saves pending comments in
 * the background. A successful init sets threadRef and the user's profile id, joins the room,
 * shows comments, drops pending copies already returned and may start a history restore; failed
 * restores retry with a growing delay.
 */
package com.norlavia.android.comments.chat.ui.controller;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.bg.BackgroundError;
import com.norlavia.android.bg.FetchResultBus;
import com.norlavia.android.bg.observer.FetchObserver;
import com.norlavia.android.comments.chat.ChatArgs;
import com.norlavia.android.comments.chat.ChatInitializationResult;
import com.norlavia.android.comments.chat.ChatManager;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.ChatThreadRefProvider;
import com.norlavia.android.comments.chat.cache.CacheScheduler;
import com.norlavia.android.comments.chat.cache.LocalPhotoAspectRatioCache;
import com.norlavia.android.comments.chat.common.ChatWidget;
import com.norlavia.android.comments.chat.common.DummyChatWidget;
import com.norlavia.android.comments.chat.data.CommentReceiver;
import com.norlavia.android.comments.chat.data.lastread.LastCommentIdController;
import com.norlavia.android.comments.chat.data.pending.PendingCommentsListener;
import com.norlavia.android.comments.chat.data.pending.SavePendingCommentsTask;
import com.norlavia.android.comments.chat.interact.InitTask;
import com.norlavia.android.comments.chat.interact.LoadMoreTask;
import com.norlavia.android.comments.chat.interact.RegisterVisitTask;
import com.norlavia.android.comments.chat.interact.RestoreHistoryTask;
import com.norlavia.android.comments.chat.socket.CmtSocket;
import com.norlavia.android.comments.chat.ui.ProfileOwner;
import com.norlavia.android.comments.chat.unread.ActiveRoomController;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;
import com.norlavia.android.comments.entity.CmtReplyData;
import com.norlavia.android.comments.util.LazyFetchResult;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

public class ChatController<C extends CmtChatComment, N extends CmtNewComment>
        implements LifecycleObserver {

    private final FetchResultBus bg;
    private final ChatManager<C, N> chatManager;
    private final CmtSocket socket;
    private final ChatThreadRefProvider threadRefProvider;

    private final ActiveRoomController activeRoomController;
    private final LastCommentIdController lastCommentIdController;

    /**
     * Bound to the main looper, so delayed history restores run on the UI thread and
     * removeCallbacks can cancel them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set by onNewSession and consumed by the next successful init, which resets sorting of unsent
     * pending comments in that thread just once.
     */
    private boolean pendingIsResetNotSent = false;

    private ChatWidget<C, N> widget = new DummyChatWidget<>();
    /**
     * Null until the first init succeeds; methods that need it either skip or, in
     * createNewComment, restart loading.
     */
    private ChatThreadRef threadRef;
    /**
     * Compared by profileOwner against profile ids and mentions; each init result sets it.
     */
    private int userProfileId;

    /**
     * Holds the exact tag the init observer is subscribed under, so unsubscribing uses that tag
     * even after threadRefProvider starts giving another.
     */
    private String lastInitTaskTag;
    private ChangeThreadListener changeThreadListener;
    private CacheScheduler cacheScheduler;

    public ChatController(Lifecycle lifecycle,
                          FetchResultBus bg,
                          ChatManager<C, N> chatManager,
                          CmtSocket socket,
                          ChatThreadRefProvider threadRefProvider,
                          CacheScheduler cacheScheduler) {
        this.bg = bg;
        this.cacheScheduler = cacheScheduler;
        this.chatManager = chatManager;
        this.socket = socket;
        this.threadRefProvider = threadRefProvider;
        lastInitTaskTag = InitTask.tag(threadRefProvider);

        this.activeRoomController = new ActiveRoomController(socket, lifecycle);
        this.lastCommentIdController = new LastCommentIdController(socket, chatManager, lifecycle, threadRefProvider);

        // Registered last so every field the lifecycle callbacks read is already set, since
        // addObserver can replay missed events at once.
        lifecycle.addObserver(this);
    }

    public void onNewSession() {
        pendingIsResetNotSent = true;
    }

    public void setChangeThreadListener(ChangeThreadListener changeThreadListener) {
        this.changeThreadListener = changeThreadListener;
    }

    public void setWidget(ChatWidget<C, N> widget) {
        // Null is swapped for a dummy, so callbacks never need a null check.
        this.widget = widget != null ? widget : new DummyChatWidget<>();
    }

    private final PendingCommentsListener<N, C> pendingCommentsListener = new PendingCommentsListener<N, C>() {
        @Override
        public void onAddPendingComment(ChatThreadRef threadRef, N pendingComment) {
            widget.onAddPendingComment(threadRef, pendingComment);
        }

        @Override
        public void onRemovePendingComment(ChatThreadRef threadRef, N pendingComment, C sendingComment) {
            widget.onRemovePendingComment(threadRef, pendingComment, sendingComment);
        }

        @Override
        public void onSetPendingComments(ChatThreadRef threadRef, Collection<N> collection) {
            widget.onSetPendingComments(threadRef, collection);
        }
    };

    private final ProfileOwner<C> profileOwner = new ProfileOwner<C>() {
        @Override
        public boolean isMyProfile(int profileId) {
            return profileId == userProfileId;
        }

        @Override
        public boolean isUserMention(CmtChatComment.CommentMention mention) {
            return userProfileId == mention.userId;
        }

        @Override
        public boolean isUserMentioned(C comment) {
            return comment.containsMentionId(userProfileId);
        }
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // The status listener lives from create to destroy, so socket status changes also arrive
        // while paused.
        socket.registerListener(statusListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        socket.unregisterListener(statusListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Recomputed because the tag comes from threadRefProvider, which may point at another
        // thread since the last pause.
        lastInitTaskTag = InitTask.tag(threadRefProvider);
        bg.subscribe(lastInitTaskTag, initObserver);
        // threadRef is null on the first resume, so nothing is connected here; the init observer
        // connects these observers once a thread is known.
        connectChatObservers(threadRef);
        chatManager.registerListener(commentListener);
        // Cleared again on pause, so pending events reach the widget only while resumed.
        chatManager.getPendingCommentsManager().setPendingCommentsListener(pendingCommentsListener);
        // Восстанавливаем сокет :)
        socket.resume();
        // Cancels a save scheduled by onStop or refreshThread, so coming back to the screen drops
        // the deferred save.
        if (cacheScheduler != null) {
            cacheScheduler.cancelCacheSaving();
        }

        loadInitialComments(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (cacheScheduler != null) {
            // The save is deferred through the scheduler and cancelled if the screen resumes
            // first.
            cacheScheduler.scheduleSaveCache(chatManager);
        }
    }

    public void refreshThread() {
        if (cacheScheduler != null) {
            cacheScheduler.scheduleSaveCache(chatManager);
        }

        // Moves the init subscription to the tag the provider now gives, dropping the old one
        // first so the observer listens under a single tag.
        bg.unsubscribe(lastInitTaskTag, initObserver);
        lastInitTaskTag = InitTask.tag(threadRefProvider);
        bg.subscribe(lastInitTaskTag, initObserver);

        loadInitialComments(false);
        // Also called by the init observer on success; this call runs before the new init result
        // arrives.
        lastCommentIdController.updateThread();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        bg.unsubscribe(lastInitTaskTag, initObserver);
        disconnectChatObservers(threadRef);
        chatManager.unregisterListener(commentListener);
        chatManager.getPendingCommentsManager().setPendingCommentsListener(null);
        // Drops any queued history retry so none runs while paused.
        handler.removeCallbacks(restoreHistoryCallback);
        // Убиваем сокет
        socket.pause();
        // Pending comments are saved in the background; the task's class object serves as its tag.
        bg.execute(new SavePendingCommentsTask<>(chatManager), SavePendingCommentsTask.class);
    }

    public void loadInitialComments(boolean keepTab) {
        // Results reach initObserver only while it is subscribed, between resume and pause.
        bg.execute(new InitTask<>(chatManager, threadRefProvider, keepTab), InitTask.tag(threadRefProvider));
    }

    public void loadMoreComments() {
        // Uses the thread from the last successful init, tagged the same way connectChatObservers
        // subscribes.
        bg.execute(new LoadMoreTask<>(chatManager, new ChatArgs(threadRef)), LoadMoreTask.tag(threadRef));
    }

    public void restoreHistory(ChatThreadRef threadRef) {
        bg.execute(new RestoreHistoryTask<>(chatManager, new ChatArgs(threadRef)), RestoreHistoryTask.tag(threadRef));
    }

    public void resendPendingCommentById(ChatThreadRef chatThreadRef, int id) {
        chatManager.getPendingCommentsManager().resendPendingCommentById(chatThreadRef, id);
        // The widget redraws that comment by id after the manager has requeued it.
        widget.refreshPendingComment(id);
    }

    public void removePendingComment(C comment) {
        chatManager.getPendingCommentsManager().removePendingComment(comment);
    }

    public void addPendingComment(N comment) {
        chatManager.getPendingCommentsManager().addPendingComment(comment);
    }

    public N createNewComment(String text,
                              Uri uri,
                              String[] mentionNames,
                              int[] mentionUserIds,
                              int parentId,
                              int parentUserId,
                              CmtReplyData replyData) {
        // Without a thread the comment cannot be addressed, so loading is restarted, the rare case
        // is reported and null is returned; callers must handle null.
        if (threadRef == null) {
            loadInitialComments(false);
            com.norlavia.android.core.errors.ErrorReporter.report(new IllegalStateException("threadRef is null! Ошибка редкая"));
            return null;
        }
        N comment = chatManager.createNewComment();
        comment.resend();
        // Seconds, not milliseconds: 12,345 ms becomes 12 by integer division.
        comment.sortTimestamp = System.currentTimeMillis() / 1000;
        comment.text = text;
        comment.threadType = threadRef.type;
        comment.threadName = threadRef.name;

        JSONArray mentionNamesArray = new JSONArray();
        // mentionNames and mentionUserIds must be non-null, since a for-each over a null array
        // throws.
        for (String mentionName : mentionNames) {
            mentionNamesArray.put(mentionName);
        }
        JSONArray mentionIdsArray = new JSONArray();
        for (int userId : mentionUserIds) {
            mentionIdsArray.put(userId);
        }
        // For a reply the parent author is added to the ids only, so the ids can be one longer
        // than the names; names [a], ids [7], parentId 3, parentUserId 9 give ["a"] and [7,9].
        if (parentId > 0) {
            comment.parentId = parentId;
            mentionIdsArray.put(parentUserId);
        }

        comment.mentionNames = mentionNamesArray.toString();
        comment.mentionUserIds = mentionIdsArray.toString();
        comment.imageUri = uri != null ? uri.toString() : null;
        comment.replyData = replyData;

        return comment;
    }

    public LastCommentIdController getLastReadCommentIdController() {
        return lastCommentIdController;
    }

    public LocalPhotoAspectRatioCache getLocalPhotoAspectRatioCache() {
        return chatManager.getLocalPhotoAspectRatioCache();
    }

    public ProfileOwner<C> getProfileOwner() {
        return profileOwner;
    }

    public void deleteSentPendingComments(Collection<C> sentComments) {
        // An empty collection returns without touching the manager; a null one would throw here.
        if (sentComments.isEmpty()) {
            return;
        }

        chatManager.getPendingCommentsManager()
                .removeAll(sentComments);
    }

    private void disconnectChatObservers(ChatThreadRef chatThreadRef) {
        // Nothing is subscribed before the first init, so a null thread is a no-op.
        if (chatThreadRef == null) {
            return;
        }

        bg.unsubscribe(LoadMoreTask.tag(chatThreadRef), loadMoreObserver);
        bg.unsubscribe(RestoreHistoryTask.tag(chatThreadRef), restoreHistoryObserver);
    }

    private void connectChatObservers(ChatThreadRef chatThreadRef) {
        if (chatThreadRef == null) {
            return;
        }

        bg.subscribe(LoadMoreTask.tag(chatThreadRef), loadMoreObserver);
        bg.subscribe(RestoreHistoryTask.tag(chatThreadRef), restoreHistoryObserver);
    }

    private void registerVisit(ChatThreadRef chatThreadRef) {
        // Runs after each successful init, with the false flag passed into ChatArgs.
        bg.execute(new RegisterVisitTask<>(chatManager, new ChatArgs(chatThreadRef, false)), RegisterVisitTask.tag(chatThreadRef));
    }

    private final FetchObserver<ChatInitializationResult<C, N>> initObserver = new FetchObserver<ChatInitializationResult<C, N>>() {
        @Override
        public void onError(BackgroundError error) {
            widget.showError();
        }

        @Override
        public void onLoading() {
            widget.showLoading();
        }

        @Override
        public void onSuccess(ChatInitializationResult<C, N> result) {
            // Unsubscribes the load-more and restore observers from the old thread's tags before
            // threadRef is replaced; they are reconnected to the new thread below.
            disconnectChatObservers(ChatController.this.threadRef);
            ChatController.this.threadRef = result.ref;

            if (pendingIsResetNotSent) {
                chatManager.getPendingCommentsManager()
                        .getPendingCommentsRepository(ChatController.this.threadRef)
                        .resetSortingForNotSentComments();

                pendingIsResetNotSent = false;
            }

            lastCommentIdController.updateThread();

            if (changeThreadListener != null) {
                changeThreadListener.onChanged(ChatController.this.threadRef);
            }

            activeRoomController.setActiveThreadRef(threadRef);
            userProfileId = result.profileId;

            connectChatObservers(ChatController.this.threadRef);
            // Присоединяемся к новому комнату
            chatManager.joinRoom(ChatController.this.threadRef);

            // Comments are shown first, then pending comments matching the returned items are
            // removed, and only the remaining pending set is handed to the widget.
            widget.showComments(result.result);
            deleteSentPendingComments(result.result.items);

            // setPendingComments
            widget.onSetPendingComments(ChatController.this.threadRef, chatManager.getPendingCommentsManager().getPendingCommentsRepository(ChatController.this.threadRef).getComments());

            if (chatManager.isNeedRestoreHistory(ChatController.this.threadRef)) {
                restoreHistory(ChatController.this.threadRef);
            }

            registerVisit(ChatController.this.threadRef);
        }
    };

    private final CmtSocket.StatusListener statusListener = new CmtSocket.StatusListener() {
        @Override
        public void onSocketStatusChanged(int newStatus) {
            // Status 2 cancels a queued history retry; status 1 restores history and resends
            // pending comments, but only once a thread is known. Other values are ignored.
            if (newStatus == 2) {
                handler.removeCallbacks(restoreHistoryCallback);
            } else if (newStatus == 1) {
                if (threadRef != null) {
                    restoreHistory(threadRef);
                    resendPendingComments();
                }
            }
        }
    };

    private void resendPendingComments() {
        // Resending is left to the pending manager's own scheduling rather than done inline.
        chatManager.getPendingCommentsManager()
                .scheduleSendComments();
    }

    private final CommentReceiver<C> commentListener = new CommentReceiver<C>() {
        @Override
        public void onCommentReceived(C comment) {
            // Comments arriving before the first init, or belonging to other threads, are ignored.
            if (threadRef == null) {
                return;
            }

            if (threadRef.isCommentFromThisThread(comment)) {
                widget.showNewComment(comment);
            }
        }
    };

    private final FetchObserver<LazyFetchResult<C>> loadMoreObserver = new FetchObserver<LazyFetchResult<C>>() {
        @Override
        public void onError(BackgroundError error) {
            widget.showMoreCommentsError();
        }

        @Override
        public void onLoading() {
            widget.showMoreCommentsLoading();
        }

        @Override
        public void onSuccess(LazyFetchResult<C> result) {
            // Pending comments matching the loaded page are removed from the pending manager
            // before the page is shown.
            deleteSentPendingComments(result.items);
            widget.showMoreComments(result);
        }
    };

    // При ошибке очереди можно максимум 60 сек
    private final Runnable restoreHistoryCallback = new Runnable() {
        @Override
        public void run() {
            // Reads threadRef when it runs, so a retry after a thread change restores the current
            // thread.
            restoreHistory(threadRef);
        }
    };

    private final FetchObserver<LazyFetchResult<C>> restoreHistoryObserver = new FetchObserver<LazyFetchResult<C>>() {

        // Retry delay in seconds; each failure grows it and each success resets it.
        private final AtomicInteger backoff = new AtomicInteger(0);

        @Override
        public void onError(BackgroundError error) {
            widget.showHistoryError();

            // The lock makes the check and the increment one step; each failure adds 5 seconds up
            // to 60, so failures wait 5, 10, … 55, 60, then 60 each time.
            synchronized (backoff) {
                int backoffValue;
                if (backoff.get() < 60) {
                    backoffValue = backoff.addAndGet(5);
                } else {
                    backoffValue = backoff.get();
                }

                // Seconds become milliseconds for postDelayed, so 15 gives 15000.
                handler.postDelayed(restoreHistoryCallback, 1000 * backoffValue);
            }
        }

        @Override
        public void onLoading() {
            widget.showHistoryLoading();
        }

        @Override
        public void onSuccess(LazyFetchResult<C> result) {
            deleteSentPendingComments(result.items);

            // Сбрасываем back-off
            backoff.set(0);

            widget.showHistoryComments(result);
        }
    };

    /**
     * Receives the new threadRef after each successful init.
     */
    public interface ChangeThreadListener {
        void onChanged(ChatThreadRef threadRef);
    }
}
