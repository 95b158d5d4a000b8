/*
 * Drives a chat screen by starting background tasks for the initial load, paging, history restore,
 * posting, voting and visit registration, and routing their results to a ChatWidget through
 * observers attached under each task's tag. onResume attaches the init observer and the chat and
 * socket listeners, then resumes the socket. onPause detaches the same observers and listeners,
 * cancels any pending history retry and pauses the socket. The thread reference stays unknown
 * until the init task succeeds, so observers keyed by it are attached only at that point, and
 * comment filtering, tagging and comment creation all depend on that field. When the socket
 * reports the online status, history is restored again, and a failed restore retries after a
 * growing delay.
 */
package com.norlavia.android.comments.chat.ui.presenter;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.g.j;

import com.norlavia.android.bg.a.d;
import com.norlavia.android.bg.b;
import com.norlavia.android.comments.chat.AddCommentArgs;
import com.norlavia.android.comments.chat.ChatArgs;
import com.norlavia.android.comments.chat.ChatManager;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.ChatThreadRefProvider;
import com.norlavia.android.comments.chat.interact.AddCommentTask;
import com.norlavia.android.comments.chat.interact.InitTask;
import com.norlavia.android.comments.chat.interact.LoadMoreTask;
import com.norlavia.android.comments.chat.interact.RegisterVisitTask;
import com.norlavia.android.comments.chat.interact.RestoreHistoryTask;
import com.norlavia.android.comments.chat.interact.VoteCommentTask;
import com.norlavia.android.comments.chat.socket.CmtSocket;
import com.norlavia.android.comments.chat.ui.view.ChatWidget;
import com.norlavia.android.comments.client.CmtVote;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtChatNewComment;
import com.norlavia.android.comments.util.LazyFetchResult;
import com.norlavia.android.commons.ui.c;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

public class ChatPresenter<T extends CmtChatComment, N extends CmtChatNewComment> extends c {

	/**
	 * Main-looper handler used only to post and cancel the delayed history-restore retry, so the
	 * retry runs on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	private final ChatManager<T, N> chatManager;

	private final CmtSocket socket;

	private final ChatThreadRefProvider threadRefProvider;

	/**
	 * Null until the init task succeeds. Tags for paging, posting, voting and visits are built
	 * from it, and new comments are filtered against it.
	 */
	private ChatThreadRef threadRef;

	/**
	 * Id of the comment whose vote is still pending. voteComment sets it, and it is cleared when a
	 * likes update for that id arrives or when the vote fails.
	 */
	private Integer lastVotedCommentId = null;

	/**
	 * Starts as the no-op DUMMY_WIDGET, and setWidget never stores null, so every callback can
	 * call the widget without a null check.
	 */
	private ChatWidget<T> widget = ChatWidget.DUMMY_WIDGET;

	private final d<j<ChatThreadRef, LazyFetchResult<T>>> initObserver = new d<j<ChatThreadRef, LazyFetchResult<T>>>() {
		@Override
		public void onSuccess(j<ChatThreadRef, LazyFetchResult<T>> result) {
			// Stored before connectChatObservers because that method does nothing for a null
			// reference; the first successful load is therefore where the thread-keyed observers
			// get attached.
			threadRef = result.a;

			connectChatObservers(threadRef);
			chatManager.joinRoom(threadRef);
			widget.showComments(result.b);

			// History is restored only when the manager reports that this thread needs it, while a
			// visit is registered on every successful init.
			if (chatManager.isNeedRestoreHistory(threadRef)) {
				restoreHistory(threadRefProvider);
			}
			registerVisit(threadRef);
		}

		@Override
		public void onError(b error) {
			widget.showError();
		}

		@Override
		public void onLoading() {
			widget.showLoading();
		}
	};

	private final CmtSocket.StatusListener statusListener = new CmtSocket.StatusListener() {
		@Override
		public void onSocketStatusChanged(int status) {
			switch (status) {
			// Status 1 is the value isOnlineStatus treats as online; once a thread is known, going
			// online runs the history restore again.
			case 1:
				if (threadRef != null) {
					restoreHistory(threadRefProvider);
				}
				widget.showOnlineStatus();
				break;

			case 2:
				// Cancels a retry still pending from restoreHistoryObserver; the online case
				// starts a fresh restore instead.
				handler.removeCallbacks(restoreHistoryCallback);
				widget.showConnectingStatus();
				break;

			}
		}
	};

	private final ChatManager.Listener<T> chatListener = new ChatManager.Listener<T>() {
		@Override
		public void onNewComment(T comment) {
			if (threadRef != null) {
				// Drops comments from other threads, since both type and name must match the
				// current thread.
				if (threadRef.type.equals(comment.threadType) && threadRef.name.equals(comment.threadName)) {
					widget.showNewComment(comment);
				}
			}
		}

		@Override
		public void onUploadProgress(long uploadedSize, long totalSize) {
			widget.showUploadProgress(uploadedSize, totalSize);
		}

		@Override
		public void onUpdateCommentLikes(int commentId, String sign, Integer likeCount, Integer dislikeCount) {
			// Likes updates are ignored when likes are disabled. canVote is true only for the
			// comment this client just voted on, and that pending id is consumed, so later updates
			// for the same comment pass false.
			if (isLikesEnabled()) {
				boolean canVote = false;
				if (lastVotedCommentId != null && lastVotedCommentId == commentId) {
					canVote = true;
					lastVotedCommentId = null;
				}
				widget.updateCommentLikes(commentId, sign, canVote, likeCount, dislikeCount);
			}
		}
	};

	private final d<LazyFetchResult<T>> loadMoreObserver = new d<LazyFetchResult<T>>() {
		@Override
		public void onSuccess(LazyFetchResult<T> result) {
			widget.showMoreComments(result);
		}

		@Override
		public void onError(b error) {
			widget.showMoreCommentsError();
		}

		@Override
		public void onLoading() {
			widget.showMoreCommentsLoading();
		}
	};

	private final Runnable restoreHistoryCallback = new Runnable() {
		@Override
		public void run() {
			restoreHistory(threadRefProvider);
		}
	};

	private final d<LazyFetchResult<T>> restoreHistoryObserver = new d<LazyFetchResult<T>>() {

		// Current retry delay in seconds, shared across errors and reset to 0 after any successful
		// restore.
		private final AtomicInteger backoff = new AtomicInteger(0);

		@Override
		public void onSuccess(LazyFetchResult<T> result) {
			backoff.set(0);
			widget.showHistoryComments(result);
		}

		@Override
		public void onError(b error) {
			widget.showHistoryError();
			// Retry with a delay growing by 5 seconds up to 60 seconds
			synchronized (backoff) {
				// Trace: the first error sees 0 < 60 and waits 5 s, then 10, 15 and so on. Once
				// the delay reaches 60, the check fails and every further retry waits 60 s.
				int seconds = (backoff.get() < 60) ? backoff.addAndGet(5) : backoff.get();
				handler.postDelayed(restoreHistoryCallback, seconds * 1000);
			}
		}

		@Override
		public void onLoading() {
			widget.showHistoryLoading();
		}
	};

	private final d<T> addCommentObserver = new d<T>() {
		@Override
		public void onSuccess(T result) {
			widget.showAddingComplete();
		}

		@Override
		public void onError(b error) {
			// The error's b field is cast to String and shown as the message; any other type there
			// would throw ClassCastException.
			widget.showAddingError((String) error.b);
		}

		@Override
		public void onLoading() {
			widget.showAddingProgress();
		}
	};

	private final d<Integer> voteCommentObserver = new d<Integer>() {
		@Override
		public void onSuccess(Integer commentId) {
			widget.showVoteComplete(commentId);
		}

		@Override
		public void onError(b error) {
			widget.showVoteError((String) error.b);

			// Rolls back the optimistic like from voteComment by sending a null sign and null
			// counts with canVote true for the pending id, and then clears that id.
			if (lastVotedCommentId != null) {
				widget.updateCommentLikes(lastVotedCommentId, null, true, null, null);
			}

			lastVotedCommentId = null;
		}

		@Override
		public void onLoading() {
			widget.showVoteProgress();
		}
	};

	public ChatPresenter(ChatManager<T, N> chatManager, CmtSocket socket, ChatThreadRef threadRef) {
		this.chatManager = chatManager;
		this.socket = socket;
		// A fixed thread ref is wrapped in SimpleProvider, so the rest of the class deals only
		// with providers.
		this.threadRefProvider = new ChatThreadRefProvider.SimpleProvider(threadRef);
	}

	public ChatPresenter(ChatManager<T, N> chatManager, CmtSocket socket, ChatThreadRefProvider threadRefProvider) {
		this.chatManager = chatManager;
		this.socket = socket;
		this.threadRefProvider = threadRefProvider;
	}

	public void setWidget(ChatWidget<T> widget) {
		this.widget = widget == null ? ChatWidget.DUMMY_WIDGET : widget;
	}

	public boolean isOnlineStatus() {
		return socket.getStatus() == 1;
	}

	public void loadInitialComments(boolean silent) {
		// The init task is tagged by the provider rather than by threadRef, because threadRef is
		// still null before init succeeds; silent is passed through to the task unchanged.
		bg.a(new InitTask(chatManager, threadRefProvider, silent), InitTask.tag(threadRefProvider));
	}

	public void loadMoreComments() {
		bg.a(new LoadMoreTask(chatManager, new ChatArgs(threadRefProvider)), LoadMoreTask.tag(threadRef));
	}

	public void addComment(N comment, Uri fileUri) {
		// The outcome reaches addCommentObserver, which connectChatObservers attaches under the
		// same AddCommentTask tag.
		bg.b(new AddCommentTask(chatManager, new AddCommentArgs<N>(comment, fileUri)), AddCommentTask.tag(threadRef));
	}

	public void voteComment(int commentId, CmtVote vote) {
		if (chatManager.isLikesEnabled()) {
			// Optimistic update: the widget shows the chosen sign at once, "+" for CmtVote.FOR and
			// "-" for any other vote, and the id is kept so the server update or an error can be
			// matched to it. Nothing happens when likes are disabled.
			lastVotedCommentId = commentId;
			String sign = vote.equals(CmtVote.FOR) ? "+" : "-";
			widget.updateCommentLikes(commentId, sign, true, null, null);
			bg.a(new VoteCommentTask(chatManager, commentId, vote), VoteCommentTask.tag(threadRef));
		}
	}

	public void restoreHistory(ChatThreadRefProvider threadRefProvider) {
		// The parameter shadows the field, and every caller in this class passes the field; the
		// tag matches the one restoreHistoryObserver is attached under.
		bg.a(new RestoreHistoryTask(chatManager, new ChatArgs(threadRefProvider)), RestoreHistoryTask.tag(threadRefProvider));
	}

	public void cancelUpload() {
		chatManager.cancelUpload();
	}

	@SuppressWarnings("unchecked")
	public N createNewComment(String text, String[] replyNames, int[] replyIds) {
		N comment = null;

		// Without a thread ref the comment cannot be stamped with its thread, so this branch
		// restarts the init load, passes an IllegalStateException to
		// com.norlavia.android.commons.c.c.a and returns null, which callers must handle.
		if (threadRef == null) {
			loadInitialComments(false);
			com.norlavia.android.commons.c.c.a(new IllegalStateException("threadRef is null! Ошибка редкая"));
		}
		else {
			comment = (N) chatManager.createNewComment();
			comment.text = text;
			comment.threadType = threadRef.type;
			comment.threadName = threadRef.name;

			// Reply names and ids are stored as JSON array strings; for example, names {"x"} and
			// ids {42} become ["x"] and [42]. A null array throws NullPointerException in the
			// loop.
			JSONArray namesArray = new JSONArray();
			for (String replyName : replyNames) {
				namesArray.put(replyName);
			}
			JSONArray idsArray = new JSONArray();
			for (int replyId : replyIds) {
				idsArray.put(replyId);
			}
			comment.replyNames = namesArray.toString();
			comment.setReplyIds(idsArray.toString());
		}

		return comment;
	}

	@Override
	public void onResume() {
		super.onResume();

		// connectChatObservers does nothing until the first init has set threadRef; on later
		// resumes it re-attaches the thread-keyed observers that onPause removed.
		bg.a(InitTask.tag(threadRefProvider), initObserver);
		connectChatObservers(threadRef);

		chatManager.registerListener(chatListener);
		socket.registerListener(statusListener);
		socket.resume();

		// A non-silent init load runs on every resume, and when it succeeds initObserver joins the
		// room again and registers another visit.
		loadInitialComments(false);
	}

	public boolean isLikesEnabled() {
		return chatManager.isLikesEnabled();
	}

	private void connectChatObservers(ChatThreadRef threadRef) {
		if (threadRef != null) {
			bg.a(LoadMoreTask.tag(threadRef), loadMoreObserver);
			// The restore observer is keyed by the provider to match restoreHistory's tag, while
			// the other observers use the thread ref. The vote observer is attached only when
			// likes are enabled, and onPause mirrors that check.
			bg.a(RestoreHistoryTask.tag(threadRefProvider), restoreHistoryObserver);
			bg.a(AddCommentTask.tag(threadRef), addCommentObserver);
			if (chatManager.isLikesEnabled()) {
				bg.a(VoteCommentTask.tag(threadRef), voteCommentObserver);
			}
		}
	}

	@Override
	public void onPause() {
		// Detaches using the same tags as attachment, so isLikesEnabled must return the same
		// answer here as when attaching, or the vote observer is not removed.
		bg.b(InitTask.tag(threadRefProvider), initObserver);

		if (threadRef != null) {
			bg.b(LoadMoreTask.tag(threadRef), loadMoreObserver);
			bg.b(RestoreHistoryTask.tag(threadRefProvider), restoreHistoryObserver);
			bg.b(AddCommentTask.tag(threadRef), addCommentObserver);
			if (chatManager.isLikesEnabled()) {
				bg.b(VoteCommentTask.tag(threadRef), voteCommentObserver);
			}
		}

		chatManager.unregisterListener(chatListener);
		socket.unregisterListener(statusListener);

		// Removes a scheduled history retry so it cannot fire while paused; the backoff counter
		// keeps its value.
		handler.removeCallbacks(restoreHistoryCallback);
		socket.pause();

		super.onPause();
	}

	private void registerVisit(ChatThreadRef threadRef) {
		// Tagged by the thread ref passed in, which initObserver supplies right after storing it.
		bg.a(new RegisterVisitTask(chatManager, new ChatArgs(threadRefProvider, false)), RegisterVisitTask.tag(threadRef));
	}
}
