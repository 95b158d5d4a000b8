/*
 * Runs a chat screen for one thread at a time: lifecycle callbacks subscribe observers to the
 * FetchResultBus under task tags and start the init task. When init succeeds, the observer sets
 * the shared threadRef and user profile id, joins the room, and subscribes the load-more and
 * history observers keyed by that thread. Socket status changes trigger a history restore and a
 * resend of pending comments. Failed restores are retried on the main thread with a growing delay.
 * Every result is forwarded to a widget, which falls back to a dummy, and pending comment events
 * reach it through a listener set on resume.
 */
package com.norlavia.android.comments.chat.ui.presenter;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.core.errors.ErrorReporter;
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

public class ChatController<C extends CmtChatComment, N extends CmtNewComment> implements LifecycleObserver {

	/**
	 * Bound to the main looper, so delayed history retries run on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	private final FetchResultBus bg;

	private final CmtSocket socket;

	private final ActiveRoomController activeRoomController;

	private final LastCommentIdController lastCommentIdController;

	private final ChatManager<C, N> chatManager;

	private CacheScheduler cacheScheduler;

	/**
	 * The dummy default lets callbacks call the widget before a real one is set.
	 */
	private ChatWidget<C, N> widget = new DummyChatWidget<>();

	/**
	 * Compares against userProfileId, which stays 0 until the first init succeeds.
	 */
	private final ProfileOwner<C> profileOwner = new ProfileOwner<C>() {

		@Override
		public boolean isMyProfile(int profileId) {
			return profileId == userProfileId;
		}

		@Override
		public boolean isUserMentioned(C comment) {
			return comment.containsMentionId(userProfileId);
		}

		@Override
		public boolean isUserMention(CmtChatComment.CommentMention mention) {
			return userProfileId == mention.userId;
		}
	};

	private final ChatThreadRefProvider threadRefProvider;
	/**
	 * Null until an init result arrives; it is assigned only in initObserver.
	 */
	private ChatThreadRef threadRef;
	/**
	 * Holds the exact tag that was subscribed, so unsubscribing uses the same tag even if the
	 * provider's thread has changed since.
	 */
	private String lastInitTaskTag;
	private int userProfileId;

	/**
	 * Set by onNewSession and cleared once the next init result has reset the unsent comments'
	 * sorting.
	 */
	private boolean pendingIsResetNotSent = false;

	@Nullable
	private ChangeThreadListener changeThreadListener;

	public ChatController(Lifecycle lifecycle, FetchResultBus bg,
						  ChatManager<C, N> chatManager,
						  CmtSocket socket,
						  ChatThreadRefProvider threadRefProvider,
						  CacheScheduler cacheScheduler) {
		this.bg = bg;
		this.cacheScheduler = cacheScheduler;
		this.chatManager = chatManager;
		this.socket = socket;
		this.threadRefProvider = threadRefProvider;
		this.lastInitTaskTag = InitTask.tag(threadRefProvider);

		// Both helpers are handed the lifecycle as well.
		activeRoomController = new ActiveRoomController(socket, lifecycle);
		lastCommentIdController = new LastCommentIdController(socket, chatManager, lifecycle, threadRefProvider);

		lifecycle.addObserver(this);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	public void onCreate() {
		socket.registerListener(statusListener);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onResume() {
		// The tag is recomputed because the provider's thread may differ from the one used before
		// the pause.
		lastInitTaskTag = InitTask.tag(threadRefProvider);
		bg.subscribe(lastInitTaskTag, initObserver);
		// Does nothing on the first resume, because threadRef is still null then.
		connectChatObservers(threadRef);
		chatManager.registerListener(commentListener);
		chatManager.getPendingCommentsManager().setPendingCommentsListener(pendingCommentsListener);

		socket.resume();
		if (cacheScheduler != null) {
			// Cancels the cache save that onStop scheduled, since the screen is active again.
			cacheScheduler.cancelCacheSaving();
		}

		// An init runs on every resume, not only the first one.
		loadInitialComments(false);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public void onPause() {
		bg.unsubscribe(lastInitTaskTag, initObserver);
		disconnectChatObservers(threadRef);
		chatManager.unregisterListener(commentListener);
		chatManager.getPendingCommentsManager().setPendingCommentsListener(null);

		// Drops any pending history retry so it does not fire while paused.
		handler.removeCallbacks(restoreHistoryCallback);

		socket.pause();
		// Pending comments are persisted in the background on every pause.
		bg.execute(new SavePendingCommentsTask(chatManager), SavePendingCommentsTask.class);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onStop() {
		if (cacheScheduler != null) {
			cacheScheduler.scheduleSaveCache(chatManager);
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroy() {
		socket.unregisterListener(statusListener);
	}

	/**
	 * The reset happens on the next init success, not immediately.
	 */
	public void onNewSession() {
		pendingIsResetNotSent = true;
	}

	/**
	 * New widget for displaying results of the controller.
	 *
	 * @param widget empty widget will be used if {@code null}
	 */
	public void setWidget(ChatWidget<C, N> widget) {
		this.widget = widget != null ? widget : new DummyChatWidget<C, N>();
	}

	public void setChangeThreadListener(@Nullable ChangeThreadListener listener) {
		changeThreadListener = listener;
	}

	public LastCommentIdController getLastReadCommentIdController() {
		return lastCommentIdController;
	}

	public void loadInitialComments(boolean forceFetch) {
		// Runs under the same tag that onResume and refreshThread subscribe to, so initObserver
		// receives the result.
		bg.execute(new InitTask<>(chatManager, threadRefProvider, forceFetch), InitTask.tag(threadRefProvider));
	}

	public void loadMoreComments() {
		bg.execute(new LoadMoreTask<>(chatManager, new ChatArgs(threadRef)), LoadMoreTask.tag(threadRef));
	}

	public void addPendingComment(N pendingComment) {
		chatManager.getPendingCommentsManager().addPendingComment(pendingComment);
	}

	public void restoreHistory(ChatThreadRef threadRef) {
		bg.execute(new RestoreHistoryTask<>(chatManager, new ChatArgs(threadRef)), RestoreHistoryTask.tag(threadRef));
	}

	public void refreshThread() {
		if (cacheScheduler != null) {
			cacheScheduler.scheduleSaveCache(chatManager);
		}
		// Moves the init subscription to the provider's current tag before loading, so the result
		// for the new thread is received.
		bg.unsubscribe(lastInitTaskTag, initObserver);
		lastInitTaskTag = InitTask.tag(threadRefProvider);
		bg.subscribe(lastInitTaskTag, initObserver);
		loadInitialComments(false);
		lastCommentIdController.updateThread();
	}

	public N createNewComment(String message,
							  @Nullable Uri pathToPhoto,
							  String[] mentionNames,
							  int[] mentionUserIds,
							  int parentId,
							  int parentProfileId,
							  @Nullable CmtReplyData replyData) {
		// Without a thread, no comment can be built: an init is started, the error is reported,
		// and null is returned, which callers must handle.
		if (threadRef == null) {
			loadInitialComments(false);
			ErrorReporter.report(new IllegalStateException("threadRef is null! Ошибка редкая"));
			return null;
		}

		N newComment = chatManager.createNewComment();

		newComment.resend();

		// Whole seconds; for example 12,345 ms becomes 12.
		long timestampSeconds = System.currentTimeMillis() / 1000;

		newComment.sortTimestamp = timestampSeconds;
		newComment.text = message;

		newComment.threadType = threadRef.type;
		newComment.threadName = threadRef.name;

		JSONArray namesJSON = new JSONArray();
		for (String name : mentionNames) {
			namesJSON.put(name);
		}
		JSONArray idsJSON = new JSONArray();
		for (int id : mentionUserIds) {
			idsJSON.put(id);
		}

		// A reply adds the parent author's id without a name, so ids can be one longer than names.
		// Example: names ["@a"], ids [7], parentId 3, parentProfileId 9 gives ids [7,9].
		if (parentId > 0) {
			newComment.parentId = parentId;
			idsJSON.put(parentProfileId);
		}

		newComment.mentionNames = namesJSON.toString();
		newComment.mentionUserIds = idsJSON.toString();
		newComment.imageUri = pathToPhoto != null ? pathToPhoto.toString() : null;
		newComment.replyData = replyData;

		return newComment;
	}

	public void deleteSentPendingComments(Collection<C> items) {
		// Skips the call into the pending comments manager when there is nothing to remove.
		if (items.isEmpty()) return;

		chatManager.getPendingCommentsManager().removeAll(items);
	}

	public void removePendingComment(C comment) {
		chatManager.getPendingCommentsManager().removePendingComment(comment);
	}

	public LocalPhotoAspectRatioCache getLocalPhotoAspectRatioCache() {
		return chatManager.getLocalPhotoAspectRatioCache();
	}

	public void resendPendingCommentById(ChatThreadRef threadRef, int pendingId) {
		chatManager.getPendingCommentsManager().resendPendingCommentById(threadRef, pendingId);
		// The widget redraws that pending comment after it has been queued again.
		widget.refreshPendingComment(pendingId);
	}

	public void resendPendingComments() {
		chatManager.getPendingCommentsManager().scheduleSendComments();
	}

	/**
	 * Provides info about current user.
	 */
	public ProfileOwner<C> getProfileOwner() {
		return profileOwner;
	}

	/**
	 * Both task tags are built from the thread, so nothing can be subscribed before a thread
	 * exists.
	 */
	private void connectChatObservers(@Nullable ChatThreadRef threadRef) {
		if (threadRef != null) {
			bg.subscribe(LoadMoreTask.tag(threadRef), loadMoreObserver);
			bg.subscribe(RestoreHistoryTask.tag(threadRef), restoreHistoryObserver);
		}
	}

	private void disconnectChatObservers(@Nullable ChatThreadRef threadRef) {
		if (threadRef != null) {
			bg.unsubscribe(LoadMoreTask.tag(threadRef), loadMoreObserver);
			bg.unsubscribe(RestoreHistoryTask.tag(threadRef), restoreHistoryObserver);
		}
	}

	private void registerVisit(ChatThreadRef threadRef) {
		bg.execute(new RegisterVisitTask<>(chatManager, new ChatArgs(threadRef, false)), RegisterVisitTask.tag(threadRef));
	}

	private final CmtSocket.StatusListener statusListener = new CmtSocket.StatusListener() {
		@Override
		public void onSocketStatusChanged(int status) {
			switch (status) {
				// History is requested before the resend, and nothing happens until init has set a
				// thread.
				case 1:
					// connected: catch up on missed comments and resend pending ones
					if (threadRef != null) {
						restoreHistory(threadRef);
						resendPendingComments();
					}
					break;
				case 2:
					// disconnected: stop scheduled history retries
					handler.removeCallbacks(restoreHistoryCallback);
					break;
			}
		}
	};

	private final CommentReceiver<C> commentListener = new CommentReceiver<C>() {
		@Override
		public void onCommentReceived(C comment) {
			// Comments that arrive before init has finished are dropped.
			if (threadRef == null) return;

			if (threadRef.isCommentFromThisThread(comment)) {
				widget.showNewComment(comment);
			}
		}
	};

	private final Runnable restoreHistoryCallback = new Runnable() {
		@Override
		public void run() {
			// Reads threadRef when it runs, so a retry uses the thread that is current at that
			// moment.
			restoreHistory(threadRef);
		}
	};

	private final FetchObserver<LazyFetchResult<C>> loadMoreObserver = new FetchObserver<LazyFetchResult<C>>() {
		@Override
		public void onSuccess(LazyFetchResult<C> result) {
			deleteSentPendingComments(result.items);
			widget.showMoreComments(result);
		}

		@Override
		public void onLoading() {
			widget.showMoreCommentsLoading();
		}

		@Override
		public void onError(BackgroundError error) {
			widget.showMoreCommentsError();
		}
	};

	private final FetchObserver<LazyFetchResult<C>> restoreHistoryObserver = new FetchObserver<LazyFetchResult<C>>() {
		// Delay in seconds, kept for this observer's lifetime and reset to 0 by any successful
		// restore.
		private final AtomicInteger backoff = new AtomicInteger(0);

		@Override
		public void onSuccess(LazyFetchResult<C> result) {
			deleteSentPendingComments(result.items);
			backoff.set(0);
			widget.showHistoryComments(result);
		}

		@Override
		public void onLoading() {
			widget.showHistoryLoading();
		}

		@Override
		public void onError(BackgroundError error) {
			widget.showHistoryError();

			// Each error adds 5 seconds until the delay reaches 60: 5, 10, ... 55, 60, then it
			// stays at 60. The retry is scheduled in milliseconds.
			synchronized (backoff) {
				int timeout = backoff.get();
				if (timeout < 60) {
					timeout = backoff.addAndGet(5);
				}

				handler.postDelayed(restoreHistoryCallback, timeout * 1000);
			}
		}
	};

	private final FetchObserver<ChatInitializationResult<C, N>> initObserver = new FetchObserver<ChatInitializationResult<C, N>>() {
		@Override
		public void onSuccess(ChatInitializationResult<C, N> result) {
			// Unsubscribes the previous thread's tags before threadRef is replaced; otherwise
			// those subscriptions would stay.
			disconnectChatObservers(threadRef);
			threadRef = result.ref;

			if (pendingIsResetNotSent) {
				chatManager.getPendingCommentsManager().getPendingCommentsRepository(threadRef).resetSortingForNotSentComments();
				pendingIsResetNotSent = false;
			}

			lastCommentIdController.updateThread();

			if (changeThreadListener != null) {
				changeThreadListener.onChanged(threadRef);
			}

			activeRoomController.setActiveThreadRef(threadRef);
			userProfileId = result.profileId;

			connectChatObservers(threadRef);

			// Joins the room only after the thread and its observers are set up.
			chatManager.joinRoom(threadRef);

			widget.showComments(result.result);

			// Runs after the comments are shown, removing pending entries that the loaded comments
			// already contain.
			deleteSentPendingComments(result.result.items);

			widget.onSetPendingComments(threadRef, chatManager.getPendingCommentsManager().getPendingCommentsRepository(threadRef).getComments());

			if (chatManager.isNeedRestoreHistory(threadRef)) {
				restoreHistory(threadRef);
			}

			registerVisit(threadRef);
		}

		@Override
		public void onLoading() {
			widget.showLoading();
		}

		@Override
		public void onError(BackgroundError error) {
			widget.showError();
		}
	};

	/**
	 * Forwards each pending comment event to whichever widget is current.
	 */
	private final PendingCommentsListener<N, C> pendingCommentsListener = new PendingCommentsListener<N, C>() {
		@Override
		public void onSetPendingComments(ChatThreadRef threadRef, Collection<N> pendingComments) {
			widget.onSetPendingComments(threadRef, pendingComments);
		}

		@Override
		public void onAddPendingComment(ChatThreadRef threadRef, N pendingComment) {
			widget.onAddPendingComment(threadRef, pendingComment);
		}

		@Override
		public void onRemovePendingComment(ChatThreadRef threadRef, N pendingComment, C savedComment) {
			widget.onRemovePendingComment(threadRef, pendingComment, savedComment);
		}
	};

	public interface ChangeThreadListener {

		void onChanged(ChatThreadRef threadRef);
	}
}
