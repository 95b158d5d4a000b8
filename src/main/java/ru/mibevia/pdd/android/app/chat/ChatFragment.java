/*
 * Builds the app chat thread screen in onCreateView and wires its parts together. A ChatController
 * over the shared chat manager loads the thread and pushes each update into ListWidget, which
 * turns it into list rows and load-more footer states. The message box hands typed text to send,
 * which makes a NewComment through the controller and queues it as pending; toPendingComment turns
 * queued comments into rows. The controller and sendWidget fields are set only in onCreateView,
 * and onActivityResult, send and Callback all rely on them.
 */
package ru.mibevia.pdd.android.app.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.alrevio.toast.Toaster;
import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.bg.FetchResultBus;
import com.norlavia.android.comments.chat.ChatManagerImpl;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.ChatThreadRefProvider;
import com.norlavia.android.comments.chat.cache.CacheScheduler;
import com.norlavia.android.comments.chat.common.ChatWidget;
import com.norlavia.android.comments.chat.common.EntryWidgetsFactoryFactory;
import com.norlavia.android.comments.chat.common.LazyLoadMoreController;
import com.norlavia.android.comments.chat.common.entry.ChatEntryAndHolderController;
import com.norlavia.android.comments.chat.common.entry.ChatEntryAndHolderProvider;
import com.norlavia.android.comments.chat.data.lastread.UnreadCommentChecker;
import com.norlavia.android.comments.chat.message.edit.AttachDialogWidget;
import com.norlavia.android.comments.chat.message.edit.CmtSendWidgetFactory;
import com.norlavia.android.comments.chat.message.edit.SendWidget;
import com.norlavia.android.comments.chat.message.edit.SendingMessage;
import com.norlavia.android.comments.chat.message.edit.mention.MentionSpan;
import com.norlavia.android.comments.chat.reply.CmtReplyWidgetFactory;
import com.norlavia.android.comments.chat.reply.ReplyAttachController;
import com.norlavia.android.comments.chat.typing.TypingSendController;
import com.norlavia.android.comments.chat.ui.ChatCallback;
import com.norlavia.android.comments.chat.ui.presenter.ChatController;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtImage;
import com.norlavia.android.comments.entity.CmtMention;
import com.norlavia.android.comments.util.LazyFetchResult;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.core.mvp.activity.MvpActivity;
import savedstate2.RootSavedStateRegistry;

/**
 * The app chat thread's screen (ChatActivity hosts it): the comments module's chat controller over
 * the app's shared chat manager, a list of the thread's comments (date headers, my / others' / bot
 * comments, pending ones, a loading footer that pages older comments in) and the message box that
 * sends new comments through the pending-comments queue.
 */
public class ChatFragment extends Fragment {

    /**
     * Keys of the argument bundle: newInstance writes them and onCreateView reads them back into a
     * ChatThreadRef, so both sides must use the same keys.
     */
    private static final String ARG_THREAD_TYPE = "thread_type";
    private static final String ARG_THREAD_NAME = "thread_name";

    /**
     * Null until onCreateView runs; send and Callback dereference it without a check.
     */
    private ChatController<Comment, NewComment> controller;
    /**
     * Null until onCreateView runs; onActivityResult returns early while it is still null.
     */
    private SendWidget sendWidget;

    /**
     * The thread goes in as two strings in the arguments bundle, which the framework keeps when it
     * re-creates the fragment, and is rebuilt from them in onCreateView.
     */
    public static ChatFragment newInstance(ChatThreadRef threadRef) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_THREAD_TYPE, threadRef.type);
        args.putString(ARG_THREAD_NAME, threadRef.name);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // requireArguments throws when the fragment was made without arguments, so the fragment
        // must come from newInstance.
        Bundle args = requireArguments();
        ChatThreadRef threadRef = new ChatThreadRef(args.getString(ARG_THREAD_TYPE), args.getString(ARG_THREAD_NAME));

        // The shared chat manager's socket also drives the typing controller below, so the thread
        // controller and the message box use the same connection.
        ChatManagerImpl<Comment, NewComment> chatManager = App.get(ChatManagerImpl.class);
        // The controller follows this fragment's lifecycle, fetches through a result bus on the
        // default background executor and stays pinned to this one thread by the simple provider.
        controller = new ChatController<>(getLifecycle(),
                new FetchResultBus(BackgroundExecutors.defaultExecutor()), chatManager,
                chatManager.getSocket(), new ChatThreadRefProvider.SimpleProvider(threadRef), new CacheScheduler());

        RecyclerView list = new RecyclerView(context);
        // Newest first from the bottom, as a chat reads.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, true);
        list.setLayoutManager(layoutManager);
        // One entry provider backs the adapter, the entries controller and ListWidget's
        // pending-comment refresh, so all three act on the same set of rows.
        ChatEntryAndHolderProvider entryProvider = new ChatEntryAndHolderProvider();
        com.norlavia.android.recycler.adapter.EntryAdapter adapter = new com.norlavia.android.recycler.adapter.EntryAdapter(entryProvider);
        list.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // A comment that comes in below the newest one shown is scrolled into view; the
                // list otherwise keeps its rows in place and lays the new one out of sight.
                if (positionStart == 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
                    list.scrollToPosition(0);
                }
            }
        });

        // Unread marks are judged against the same last-read id holder that the controller keeps.
        UnreadCommentChecker unreadChecker = new UnreadCommentChecker(
                controller.getLastReadCommentIdController().getLastReadCommentIdHolder());
        unreadChecker.setChatThreadRef(threadRef);
        // Row widgets report taps to Callback, events to Analytics, and share the controller's
        // photo aspect-ratio cache with the message box.
        EntryWidgetsFactoryFactory<Comment> widgetFactories = new EntryWidgetsFactoryFactory<>(
                new Callback(context), controller.getLocalPhotoAspectRatioCache(), new Analytics(), unreadChecker);
        // Older pages are asked for through the controller, and queued comments become rows
        // through toPendingComment.
        ChatEntryAndHolderController<Comment, NewComment> entries = new ChatEntryAndHolderController<>(
                entryProvider, widgetFactories, controller::loadMoreComments, controller.getProfileOwner(),
                ChatFragment::toPendingComment);
        // The footer watches the list's scrolling and also asks the controller for the next older
        // page.
        LazyLoadMoreController loadMore = new LazyLoadMoreController(entries, list, controller::loadMoreComments);
        // From here on, the controller's loading, error and comment updates go to the list through
        // ListWidget.
        controller.setWidget(new ListWidget(entries, entryProvider, loadMore));

        // The host activity must be an MvpActivity; any other host makes this cast throw. The
        // reply state is kept in that activity's saved-state registry.
        RootSavedStateRegistry stateRegistry = ((MvpActivity) requireActivity()).stateRegistry();
        ReplyAttachController replyAttachController = new ReplyAttachController(getLifecycle(), stateRegistry,
                new CmtReplyWidgetFactory().createAttached(context));
        // The attach dialog is bound to this fragment, so the picker's result comes back to
        // onActivityResult; typed messages go to send.
        sendWidget = new CmtSendWidgetFactory().create(context, new AttachDialogWidget(this), this::send,
                new TypingSendController(getLifecycle(), chatManager.getSocket()), replyAttachController,
                controller.getLocalPhotoAspectRatioCache(), new Toaster(context), getLifecycle());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Zero height with weight 1 lets the list take all the height the wrapped message box
        // leaves.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(sendWidget.rootView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** The attach menu's picker result: the picked image goes into the message box. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (sendWidget == null) {
            return;
        }
        Uri uri = data != null ? data.getData() : null;
        // An OK result with no data or no Uri counts as a cancel. The request code is passed on
        // unchanged so the widget can match the result to its own request.
        if (resultCode == android.app.Activity.RESULT_OK && uri != null) {
            sendWidget.onImageSelected(requestCode, uri);
        } else {
            sendWidget.onImageCanceled(requestCode);
        }
    }

    /** Queues the typed message as a pending comment (sent by the pending-comments queue). */
    private boolean send(SendingMessage message, Uri photoUri) {
        // Null mentions are treated as none, which leaves both arrays empty.
        List<MentionSpan> mentions = message.mentions != null ? message.mentions : Collections.emptyList();
        String[] names = new String[mentions.size()];
        int[] ids = new int[mentions.size()];
        // The arrays run in parallel: with two mentions, names[1] and ids[1] both belong to the
        // second one.
        for (int i = 0; i < mentions.size(); i++) {
            names[i] = mentions.get(i).mention.userName;
            ids[i] = mentions.get(i).mention.userId;
        }
        NewComment comment = controller.createNewComment(message.text, photoUri, names, ids,
                message.parentId, message.userReplyId, message.replyData);
        // When the controller makes no comment, nothing is queued and false goes back to the
        // message box.
        if (comment == null) {
            return false;
        }
        controller.addPendingComment(comment);
        return true;
    }

    /** A queued new comment shown in the list as my pending comment. */
    private static Comment toPendingComment(NewComment newComment) {
        // Fields are copied one by one. The server-side fields that a queued comment lacks (the
        // author profile) get an empty PddChatProfile.
        Comment comment = new Comment();
        comment.commentKey = newComment.commentKey;
        comment.id = newComment.id;
        comment.text = newComment.text;
        comment.name = newComment.name;
        comment.os = newComment.os;
        // A pending row is dated by its creation time, and its reply target comes from the queued
        // reply data.
        comment.dateTime = newComment.creationTimestamp;
        comment.threadType = newComment.threadType;
        comment.threadName = newComment.threadName;
        comment.parent = newComment.replyData;
        comment.replyProfileIds = newComment.mentionUserIds;
        comment.sortTimestamp = newComment.sortTimestamp;
        comment.resendTimestamp = newComment.resendTimestamp;
        comment.isPending = true;
        // The queued image is kept as a string and parsed back to a Uri, or stays null when there
        // is no image.
        comment.pendingImageUri = newComment.imageUri != null ? Uri.parse(newComment.imageUri) : null;
        comment.profile = new PddChatProfile();
        return comment;
    }

    /** The controller's view of the thread: the list of entries and its loading footer. */
    private static final class ListWidget implements ChatWidget<Comment, NewComment> {

        private final ChatEntryAndHolderController<Comment, NewComment> entries;
        private final ChatEntryAndHolderProvider entryProvider;
        private final LazyLoadMoreController loadMore;

        ListWidget(ChatEntryAndHolderController<Comment, NewComment> entries,
                ChatEntryAndHolderProvider entryProvider, LazyLoadMoreController loadMore) {
            this.entries = entries;
            this.entryProvider = entryProvider;
            this.loadMore = loadMore;
        }

        @Override
        public void showLoading() {
            loadMore.setLoading();
        }

        @Override
        public void showError() {
            loadMore.setFailed();
        }

        @Override
        public void showComments(LazyFetchResult<Comment> result) {
            // The first page replaces the rows, and hasMore decides whether the footer offers
            // another page.
            entries.setComments(result.items);
            loadMore.setLoaded(result.hasMore);
        }

        @Override
        public void showNewComment(Comment comment) {
            entries.addComments(Collections.singletonList(comment));
        }

        @Override
        public void showHistoryComments(LazyFetchResult<Comment> result) {
            // History rows are added, but unlike the first page and older pages the footer's
            // loaded state is left unchanged.
            entries.addComments(result.items);
        }

        @Override
        public void showHistoryError() {
            loadMore.setFailed();
        }

        @Override
        public void showHistoryLoading() {
            loadMore.setLoading();
        }

        @Override
        public void showMoreComments(LazyFetchResult<Comment> result) {
            entries.addComments(result.items);
            loadMore.setLoaded(result.hasMore);
        }

        @Override
        public void showMoreCommentsError() {
            loadMore.setFailed();
        }

        @Override
        public void showMoreCommentsLoading() {
            loadMore.setLoading();
        }

        @Override
        public void refreshPendingComment(int localId) {
            // The pending row is found by its local id in the shared entry provider.
            entryProvider.refreshPendingComment(localId);
        }

        @Override
        public void onSetPendingComments(ChatThreadRef threadRef, Collection<NewComment> comments) {
            // Pending changes carry their thread reference, so the entries controller can work out
            // which thread they belong to.
            entries.onSetPendingComments(threadRef, comments);
        }

        @Override
        public void onAddPendingComment(ChatThreadRef threadRef, NewComment comment) {
            entries.onAddPendingComment(threadRef, comment);
        }

        @Override
        public void onRemovePendingComment(ChatThreadRef threadRef, NewComment pending, Comment sent) {
            entries.onRemovePendingComment(threadRef, pending, sent);
        }
    }

    /** What the comment rows ask of the screen. */
    private final class Callback implements ChatCallback<Comment> {

        private final Context context;

        Callback(Context context) {
            this.context = context;
        }

        /** A long tap on a comment copies its text. */
        @Override
        public void onContextMenuClick(Comment comment) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Without a clipboard service or any text, nothing is copied. The author's name
            // becomes the clip's label.
            if (clipboard != null && comment.text != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(comment.name, comment.text));
            }
        }

        /** A tap on a comment's image opens the thread's image viewer at it. */
        @Override
        public void onImageClick(CmtImage image, Comment comment) {
            // The viewer opens for the comment's own thread and starts at the tapped image.
            startActivity(AttachViewerActivity.createIntent(context,
                    new ChatThreadRef(comment.threadType, comment.threadName), new AttachViewerImage(image, comment)));
        }

        /** A tap on a mention starts a reply mentioning that user. */
        @Override
        public void onMentionClick(CmtMention mention) {
            sendWidget.addMention(mention);
        }

        @Override
        public boolean isMyMention(CmtChatComment.CommentMention mention) {
            // The controller's profile owner decides whether a mention names the current user.
            return controller.getProfileOwner().isUserMention(mention);
        }
    }

    /** The chat rows' events go to the app's analytics. */
    private static final class Analytics implements AnalyticsDelegate {

        /**
         * The tracker is looked up through App.get on every event rather than held by this class.
         */
        @Override
        public void event(int category, int action) {
            App.get(AnalyticsTracker.class).trackEvent(category, action);
        }

        @Override
        public void event(int category, int action, int label) {
            App.get(AnalyticsTracker.class).trackEventWithLabel(category, action, label);
        }
    }
}
