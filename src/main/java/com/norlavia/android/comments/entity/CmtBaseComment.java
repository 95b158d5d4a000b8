package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields that every comment from the comments server has; filled by name from JSON. The mentions
 * are worked out here, so they keep their type where a comment type is used without arguments.
 */
@Keep
public class CmtBaseComment {
    public int id;
    public String commentKey;
    public String text;
    public String name;
    public String os;
    public long dateTime;

    private transient List<CmtChatComment.CommentMention> commentMentions;

    /** Profile ids of the users this comment mentions, in text order, as a JSON array text; may be null. */
    public String getMentionIds() {
        return null;
    }

    public boolean containsMentionId(int profileId) {
        for (CmtChatComment.CommentMention mention : getCommentMentions()) {
            if (mention.userId == profileId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The "@name" mentions in the text, paired in order with the ids of {@link #getMentionIds()};
     * worked out once and kept.
     */
    public List<CmtChatComment.CommentMention> getCommentMentions() {
        if (commentMentions != null) {
            return commentMentions;
        }
        List<CmtChatComment.CommentMention> result = new ArrayList<>();
        String ids = getMentionIds();
        if (ids != null) {
            // The ids are sent and stored as a JSON array text ("[12,34]", ChatController).
            ids = ids.replace("[", "").replace("]", "");
        }
        if (text != null && ids != null && !ids.trim().isEmpty()) {
            String[] idParts = ids.split(",");
            int from = 0;
            for (String idPart : idParts) {
                int userId;
                try {
                    userId = Integer.parseInt(idPart.trim());
                } catch (NumberFormatException e) {
                    continue;
                }
                int start = text.indexOf('@', from);
                if (start < 0) {
                    break;
                }
                int end = start + 1;
                while (end < text.length() && !Character.isWhitespace(text.charAt(end))
                        && text.charAt(end) != ',') {
                    end++;
                }
                result.add(new CmtChatComment.CommentMention(text.substring(start, end), userId, start, end));
                from = end;
            }
        }
        commentMentions = Collections.unmodifiableList(result);
        return commentMentions;
    }

    /** The same mentions, as the older renderer reads them. */
    public List<? extends CmtChatComment.Reply> getReplies() {
        return getCommentMentions();
    }
}
