/*
 * A mutable holder for a draft message: its text, inserted mention spans, parent and reply-user
 * ids, and reply data. The fields are public, and a no-argument constructor exists, so Kryo can
 * create an instance and fill its fields when reading it back.
 */
package com.norlavia.android.comments.chat.message.edit;

import com.norlavia.android.comments.chat.message.edit.mention.MentionSpan;
import com.norlavia.android.comments.entity.CmtReplyData;

import java.util.List;

public class SendingMessage {

    public String text;
    public List<MentionSpan> mentions;
    public int parentId;
    public int userReplyId;
    public CmtReplyData replyData;

    public SendingMessage(String text,
                          List<MentionSpan> mentions,
                          int parentId,
                          int userReplyId,
                          CmtReplyData replyData) {
        this.text = text;
        this.mentions = mentions;
        this.parentId = parentId;
        this.userReplyId = userReplyId;
        this.replyData = replyData;
    }

    // для kryo
    public SendingMessage() {}

}
