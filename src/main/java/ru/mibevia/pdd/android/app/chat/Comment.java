/*
 * Comment type for the chat thread that ChatActivity opens. THREAD_TYPE and THREAD_NAME identify
 * that thread. For mentions it returns the author's profile id and the raw replyProfileIds string.
 */
package ru.mibevia.pdd.android.app.chat;

import androidx.annotation.Keep;

import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtImage;

@Keep
public class Comment extends CmtChatComment<PddChatProfile, CmtImage> {

    public static final String THREAD_TYPE = "drom-pdd-chat";
    public static final String THREAD_NAME = "chat";


    public String replyProfileIds;


    @Override
    public int getMentionUserId() {
        return profile.id;
    }

    @Override
    public String getMentionIds() {
        return replyProfileIds;
    }

}
