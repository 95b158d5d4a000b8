/*
 * Read-only view of last-read comment ids by thread, implemented by LastReadCommentIdCache.
 */
package com.norlavia.android.comments.chat.data.lastread;

import com.norlavia.android.comments.chat.ChatThreadRef;

public interface LastReadCommentIdHolder {

    int getLastReadCommentId(final ChatThreadRef chatThreadRef);

}
