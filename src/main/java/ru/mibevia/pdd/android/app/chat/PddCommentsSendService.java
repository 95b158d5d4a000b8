/*
 * Gives the library's pending-comment send service the app-wide ChatManagerImpl from App's
 * registry, so queued comments are sent through that shared chat manager.
 */
package ru.mibevia.pdd.android.app.chat;

import com.norlavia.android.comments.chat.ChatManager;
import com.norlavia.android.comments.chat.ChatManagerImpl;
import com.norlavia.android.comments.chat.data.pending.CommentsSendService;

import ru.mibevia.pdd.android.app.core.App;

public class PddCommentsSendService extends CommentsSendService {

    @Override
    public ChatManager getChatManager() {
        return App.get(ChatManagerImpl.class);
    }

}
