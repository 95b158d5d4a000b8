package ru.mibevia.pdd.android.app.chat;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.norlavia.android.comments.chat.ChatManager;
import com.norlavia.android.comments.chat.ChatManagerImpl;
import com.norlavia.android.comments.chat.data.pending.CommentsSendWorker;

import ru.mibevia.pdd.android.app.core.App;

/**
 * The app's pending-comments send worker: sends the pending comments through the app's shared
 * chat manager, as PddCommentsSendService does.
 */
public class PddCommentsSendWorker extends CommentsSendWorker {

    public PddCommentsSendWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ChatManager getChatManager() {
        return App.get(ChatManagerImpl.class);
    }
}
