/*
 * Turns comment collections into sorted list items for the provider, choosing a renderer for each
 * comment and adding a date header the first time a day appears. The days set is the shared state:
 * it records which day starts already have a DateEntry, setComments resets it, and it loses a day
 * when a removed pending comment leaves that day's header alone. Pending comments arrive through
 * the listener callbacks, are converted to comment type C and are drawn with the own-comment
 * renderer. Loading and failure rows are two fixed items that are swapped in and out around
 * paging.
 */
package com.norlavia.android.comments.chat.common.entry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlavia.android.recycler.renderer.ItemRenderer;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.comment.CommentRenderer;
import com.norlavia.android.comments.chat.comment.bot.BotCommentEntry;
import com.norlavia.android.comments.chat.comment.my.MyCommentEntry;
import com.norlavia.android.comments.chat.comment.pending.PendingCommentEntry;
import com.norlavia.android.comments.chat.comment.user.UserCommentEntry;
import com.norlavia.android.comments.chat.common.EntryWidgetsFactoryFactory;
import com.norlavia.android.comments.chat.common.LoadMoreCallback;
import com.norlavia.android.comments.chat.common.PendingCommentConverter;
import com.norlavia.android.comments.chat.common.renderer.LoadingFailRenderer;
import com.norlavia.android.comments.chat.common.renderer.LoadingRenderer;
import com.norlavia.android.comments.chat.data.pending.PendingCommentsListener;
import com.norlavia.android.comments.chat.date.DateEntry;
import com.norlavia.android.comments.chat.date.DateRenderer;
import com.norlavia.android.comments.chat.date.DateUtils;
import com.norlavia.android.comments.chat.ui.ProfileOwner;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ChatEntryAndHolderController<C extends CmtChatComment, N extends CmtNewComment>
    implements PendingCommentsListener<N, C> {

    private static final Calendar CALENDAR = Calendar.getInstance();

    /**
     * Day-start values that already have a date header in the provider. Both the loaded-comment
     * builder and the pending-comment builder read and update this set, so each day gets one
     * header.
     */
    private final Set<Long>     days;

    private final ChatEntryAndHolderProvider entryProvider;
    private final PendingCommentConverter<C, N>        pendingCommentConverter;

    @NonNull
    private final ItemRenderer<DateRenderer.Holder, DateEntry>                        dateRenderer;
    @NonNull
    private final ItemRenderer<CommentRenderer.Holder<C>, BotCommentEntry<C>>         botCommentRenderer;
    @NonNull
    private final ItemRenderer<CommentRenderer.Holder<C>, UserCommentEntry<C>>        userCommentRenderer;
    @NonNull
    private final ItemRenderer<CommentRenderer.Holder<C>, MyCommentEntry<C>>          myCommentRenderer;
    @NonNull
    private final ChatEntryAndHolder          loadingItem;
    @NonNull
    private final ChatEntryAndHolder loadingFailItem;
    private final ProfileOwner<C> profileOwner;

    public ChatEntryAndHolderController(
        ChatEntryAndHolderProvider entryProvider,
        @NonNull EntryWidgetsFactoryFactory<C> factory,
        @NonNull LoadMoreCallback loadMoreCallback,
        @NonNull ProfileOwner<C> profileOwner,
        @NonNull PendingCommentConverter<C, N> pendingCommentConverter) {

        this.days = new HashSet<>();
        this.entryProvider = entryProvider;
        this.profileOwner = profileOwner;
        this.pendingCommentConverter = pendingCommentConverter;

        dateRenderer = new DateRenderer(factory.createDateWidgetFactory(), entryProvider::getEntryCount);

        botCommentRenderer = new CommentRenderer<>(factory.createBotCommentWidgetFactory());

        userCommentRenderer = new CommentRenderer<>(factory.createUserCommentWidgetFactory());

        myCommentRenderer = new CommentRenderer<>(factory.createMyCommentWidgetFactory());

        // The fixed timestamps 2 and 1 sort these rows after any entry with a larger timestamp, so
        // in newest-first order they sit at the end, with loading above failure. Reusing one
        // instance of each lets removeItems find it again.
        loadingItem = new ChatEntryAndHolder(new LoadingEntry(2), new LoadingRenderer(factory.createLoadingWidgetFactory()));

        // Tapping the failure row asks loadMoreCallback to load again.
        loadingFailItem = new ChatEntryAndHolder(new LoadingFailEntry(1), new LoadingFailRenderer(factory.createLoadingFailWidgetFactory(view -> loadMoreCallback.loadMoreComments())));
    }

    public void setComments(Collection<C> comments) {
        // Clearing days first lets the replacement list rebuild all its date headers. addComments
        // keeps days, so headers already in the list are not added twice.
        this.days.clear();
        entryProvider.setItems(createChatEntryByComments(comments));
    }

    public void addComments(Collection<C> comments) {
        entryProvider.addItems(createChatEntryByComments(comments));
    }

    public int getEntryCount() {
        return entryProvider.getEntryCount();
    }

    public int getCommentPosition(int commentKey) {
        return entryProvider.getCommentPosition(commentKey);
    }

    public void setLoading() {
        // The two rows are exclusive, so one is added and the other removed. Adding the same
        // instance twice collapses to one row, because compare returns 0 and areItemsTheSame
        // matches it by identity.
        entryProvider.addItems(Collections.singletonList(loadingItem));
        entryProvider.removeItems(Collections.singletonList(loadingFailItem));
    }

    public void setFailed() {
        entryProvider.addItems(Collections.singletonList(loadingFailItem));
        entryProvider.removeItems(Collections.singletonList(loadingItem));
    }

    public void setLoaded() {
        // Removing a row that is not present leaves the list unchanged, so this is valid in any
        // state.
        entryProvider.removeItems(Collections.singletonList(loadingItem));
        entryProvider.removeItems(Collections.singletonList(loadingFailItem));
    }

    public ChatEntryAndHolderProvider getEntryProvider() {
        return entryProvider;
    }

    protected Collection<ChatEntryAndHolder> createChatEntryByComments(Collection<C> addedComments) {
        final Collection<ChatEntryAndHolder> chatEntries = new ArrayList<>();

        for (C comment : addedComments) {
            // sortTimestamp is in seconds and is scaled to milliseconds before it is bucketed by
            // day; for example, 86400 becomes 86,400,000 ms. Only the first comment of a day not
            // yet seen emits a header. Where the header lands is decided by the sort order, not by
            // the order it is added here.
            long commentDay = DateUtils.getDayStart(comment.sortTimestamp * 1000L);
            if (!days.contains(commentDay)) {
                days.add(commentDay);
                chatEntries.add(new ChatEntryAndHolder(new DateEntry(commentDay), dateRenderer));
            }
            chatEntries.add(createChatEntryByComment(comment));
        }

        return chatEntries;
    }

    protected ChatEntryAndHolder createChatEntryByComment(C comment) {
        // The order of checks matters: your own comment gets the own-comment renderer even if it
        // also comes from a bot or curator. The mention branch and the fallback build the same
        // user item.
        if (isMyComment(comment)) {
            return new ChatEntryAndHolder(new MyCommentEntry<>(comment), myCommentRenderer);
        } else if (isBot(comment)) {
            return new ChatEntryAndHolder(new BotCommentEntry<>(comment), botCommentRenderer);
        } else if (isUserMentioned(comment)) {
            return new ChatEntryAndHolder(new UserCommentEntry<>(comment), userCommentRenderer);
        } else {
            return new ChatEntryAndHolder(new UserCommentEntry<>(comment), userCommentRenderer);
        }
    }

    protected Collection<ChatEntryAndHolder> createChatEntryByPendingComments(Collection<N> comments) {
        final Collection<ChatEntryAndHolder> chatEntries = new ArrayList<>();

        for (N comment : comments) {
            // Same seconds-to-milliseconds scaling and one-header-per-day rule as for loaded
            // comments, using the same days set.
            final long creationTimestampMs = comment.sortTimestamp * 1000L;
            final long day = DateUtils.getDayStart(creationTimestampMs);

            if (!days.contains(day)) {
                days.add(day);
                chatEntries.add(new ChatEntryAndHolder(new DateEntry(day), dateRenderer));
            }

            chatEntries.add(createChatEntryByPendingComment(comment));
        }

        return chatEntries;
    }

    protected ChatEntryAndHolder createChatEntryByPendingComment(N comment) {
        // The pending comment is converted to C and keyed by its commentKey, so areItemsTheSame
        // can later match it to the sent comment.
        final C convertedComment = pendingCommentConverter.convert(comment);
        return new ChatEntryAndHolder(new PendingCommentEntry<>(convertedComment, comment.commentKey), myCommentRenderer);
    }

    public boolean isPendingComment(C comment) {
        return comment.isPending;
    }

    public boolean isMyComment(C comment) {
        return profileOwner.isMyProfile(comment.profile.id);
    }

    private boolean isUserMentioned(C comment) {
        return profileOwner.isUserMentioned(comment);
    }

    private boolean isBot(C comment) {
        return comment.isBot() || comment.isCurator;
    }

    public void refreshPendingComment(int commentKey) {
        entryProvider.refreshPendingComment(commentKey);
    }

    @Override
    public void onSetPendingComments(ChatThreadRef ref, Collection<N> comments) {
        // All pending rows are dropped before the new ones are added. days is not cleared, so
        // headers are added only for days not seen yet.
        entryProvider.removeAllPending();
        entryProvider.addItems(createChatEntryByPendingComments(comments));
    }

    @Override
    public void onAddPendingComment(ChatThreadRef ref, N comment) {
        entryProvider.addItems(createChatEntryByPendingComments(Collections.singletonList(comment)));
    }

    @Override
    public void onRemovePendingComment(ChatThreadRef ref, N comment, @Nullable C newComment) {
        final ChatEntryAndHolder item;

        if (newComment != null) {
            // Copying the pending comment's timestamps onto the server comment keeps the
            // replacement at the same sort position.
            newComment.resendTimestamp = comment.resendTimestamp;
            newComment.sortTimestamp = comment.sortTimestamp;
            item = createChatEntryByComment(newComment);
        } else {
            item = null;
        }

        // A null item removes the pending row instead of replacing it.
        entryProvider.replaceItemByNewComment(comment, item);

        // If the removal left that day's date header with no other rows, the header is removed and
        // the day forgotten, so a later comment on that day recreates it. This lookup scales
        // creationTimestamp, not sortTimestamp, to milliseconds.
        int position = entryProvider.findAloneDateEntry(comment.creationTimestamp * 1000L);
        if (position != -1) {
            entryProvider.removeItemAt(position);
            days.remove(DateUtils.getDayStart(comment.creationTimestamp * 1000L));
        }
    }

}
