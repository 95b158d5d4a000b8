/*
 * Keeps one PendingCommentsRepository per chat thread, created on first use and loaded from a Kryo
 * disk cache in the app's cache directory, and drives sending through a PendingCommentSender.
 * Adding or resending a comment schedules a send job, and the job calls actuallySendComments. Each
 * comment the sender reports back is removed from its thread's repository before the outer
 * receiver and the optional job callback see it. Send errors reschedule the job before the outer
 * error listener is told.
 */
package com.norlavia.android.comments.chat.data.pending;

import com.esotericsoftware.kryo.Serializer;
import com.norlavia.android.core.ContextHolder;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.data.CommentReceiver;
import com.norlavia.android.comments.chat.data.PendingCommentSender;
import com.norlavia.android.comments.chat.data.SendCommentDelegate;
import com.norlavia.android.comments.chat.data.kryo.PendingCommentsKryoCache;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public class PendingCommentsManager<C extends CmtChatComment, N extends CmtNewComment> {

    private final PendingCommentsDiskCache<N> diskCache;
    private final HashMap<ChatThreadRef, PendingCommentsRepository<C, N>> repositories = new HashMap<>();
    private final PendingCommentSender<C, N> pendingCommentSender;
    private final JobScheduler jobScheduler;
    private CommentReceiver<C> outerCommentsReceiver;
    private PendingCommentsListener<N, C> pendingCommentsListener;
    /**
     * A comment whose thread cannot be resolved is dropped silently; otherwise removal happens
     * first, so both receivers see the repository without it. The outer receiver is called
     * unguarded, so the constructor's receiver must not be null.
     */
    private final CommentReceiver<C> receiver = chatComment -> {
        ChatThreadRef threadRef = ChatThreadRef.byComment(chatComment);
        if (threadRef == null) {
            return;
        }

        getPendingCommentsRepository(threadRef).remove(chatComment);

        outerCommentsReceiver.onCommentReceived(chatComment);

        if (this.receiverCallback != null) {
            this.receiverCallback.onCommentReceived(chatComment);
        }
    };
    private PendingCommentSender.ErrorListener outerErrorListener;
    private CommentReceiver<C> receiverCallback;

    public PendingCommentsManager(Serializer<Set<N>> serializer, CommentReceiver<C> receiver, JobScheduler jobScheduler) {
        outerCommentsReceiver = receiver;
        this.jobScheduler = jobScheduler;

        diskCache = new PendingCommentsKryoCache<>(serializer, initPendingDir());
        // The sender reads a copy of the repository collection on each pass, so threads added later
        // are included.
        pendingCommentSender = new PendingCommentSender<>(this.receiver, () -> {
            synchronized (this) {
                return new ArrayList<>(repositories.values());
            }
        });

        pendingCommentSender.setErrorListener(() -> {
            jobScheduler.reschedule();

            if (outerErrorListener != null) {
                outerErrorListener.onError();
            }
        });
    }

    /**
     * The first failing save throws out of the loop, and the remaining repositories are not saved.
     */
    public synchronized void persistCache() throws Exception {
        for (PendingCommentsRepository<C, N> repo : repositories.values()) {
            repo.save();
        }
    }

    public void setReceiverCallback(CommentReceiver<C> receiverCallback) {
        this.receiverCallback = receiverCallback;
    }

    public void setErrorListener(PendingCommentSender.ErrorListener errorListener) {
        outerErrorListener = errorListener;
    }

    public void addPendingComment(N pendingComment) {
        ChatThreadRef threadRef = ChatThreadRef.byNewComment(pendingComment);
        if (threadRef == null) {
            return;
        }

        getPendingCommentsRepository(threadRef).add(pendingComment);
        scheduleSendComments();
    }

    /**
     * All comments are taken to share the first comment's thread; an empty collection returns
     * before any send is scheduled.
     */
    public void removeAll(Collection<C> chatComments) {
        if (chatComments.isEmpty()) {
            return;
        }

        ChatThreadRef threadRef = ChatThreadRef.byComment(chatComments.iterator().next());
        if (threadRef == null) {
            return;
        }

        getPendingCommentsRepository(threadRef).removeAll(chatComments);
        scheduleSendComments();
    }

    /**
     * Unlike addPendingComment and removeAll, this schedules no send.
     */
    public void removePendingComment(C chatComment) {
        ChatThreadRef threadRef = ChatThreadRef.byComment(chatComment);
        if (threadRef == null) {
            return;
        }

        getPendingCommentsRepository(threadRef).removePendingComment(chatComment);
    }

    /**
     * Also reaches repositories created later, since getPendingCommentsRepository hands the stored
     * listener to each new one.
     */
    public synchronized void setPendingCommentsListener(PendingCommentsListener<N, C> listener) {
        pendingCommentsListener = listener;

        for (PendingCommentsRepository<C, N> repo : repositories.values()) {
            repo.setPendingCommentsListener(listener);
        }
    }

    public void setSendCommentDelegate(SendCommentDelegate<C, N> delegate) {
        pendingCommentSender.setSendDelegate(delegate);
    }

    /**
     * A new repository reads that thread's disk cache in its constructor, so the first call for a
     * thread does file I/O while the manager's lock is held.
     */
    public synchronized PendingCommentsRepository<C, N> getPendingCommentsRepository(ChatThreadRef threadRef) {
        PendingCommentsRepository<C, N> repo = repositories.get(threadRef);
        if (repo != null) {
            return repo;
        }

        repo = new PendingCommentsRepository<>(diskCache, threadRef);
        repo.setPendingCommentsListener(pendingCommentsListener);
        repositories.put(threadRef, repo);

        return repo;
    }

    public void scheduleSendComments() {
        jobScheduler.scheduleNow();
    }

    public void rescheduleSendComments() {
        jobScheduler.reschedule();
    }

    public void actuallySendComments() {
        pendingCommentSender.sendCommentsFromCache();
    }

    /**
     * Takes the first comment with a matching id; with no match nothing is resent and no send is
     * scheduled.
     */
    public void resendPendingCommentById(ChatThreadRef threadRef, int pendingCommentId) {
        for (N pendingComment : getPendingCommentsRepository(threadRef).getComments()) {
            if (pendingComment.id == pendingCommentId) {
                pendingComment.resend();
                scheduleSendComments();
                break;
            }
        }
    }

    /**
     * Resolves cacheDir plus "/pending"; the constructor calls it, and loadAllCaches calls it
     * again.
     */
    public File initPendingDir() {
        String path = ContextHolder.getContext().getCacheDir().getAbsolutePath() + "/pending";
        File pendingDir = new File(path);

        if (!pendingDir.exists()) {
            pendingDir.mkdir();
        }

        return pendingDir;
    }

    /**
     * Only repositories already in the map are checked, so threads that exist only on disk count
     * only after loadAllCaches.
     */
    public boolean isAnyCommentFromAnyThreadToSend() {
        for (ChatThreadRef threadRef : repositories.keySet()) {
            if (repositories.get(threadRef).isAnyCommentsToAutoSend()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Every file name must split on "_" into at least two parts, or indexing throws
     * ArrayIndexOutOfBoundsException; a file named abc_42 yields ChatThreadRef("abc", "42").
     * Threads already in the map are left as they are.
     */
    public void loadAllCaches() {
        File pendingDir = initPendingDir();

        for (File cacheFile : pendingDir.listFiles()) {
            String[] dividedName = cacheFile.getName().split("_");
            getPendingCommentsRepository(new ChatThreadRef(dividedName[0], dividedName[1]));
        }
    }
}
