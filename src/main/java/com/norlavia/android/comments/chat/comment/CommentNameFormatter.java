/*
 * Picks the author name shown for a comment, preferring the profile's display name over the
 * comment's own name.
 */
package com.norlavia.android.comments.chat.comment;

import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtProfile;

public class CommentNameFormatter<C extends CmtChatComment> {
    public String getName(C comment) {
        CmtProfile cmtProfile = comment.profile;
        // Falls back to comment.name only when profile or displayName is null; an empty
        // displayName is still returned.
        return cmtProfile == null || cmtProfile.displayName == null ? comment.name : cmtProfile.displayName;
    }
}
