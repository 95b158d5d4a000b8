/*
 * What ChatManagerImpl.initComments returns: the thread reference, every comment the repository
 * currently holds for it as a lazy-fetch result, and the profile id read during that call.
 */
package com.norlavia.android.comments.chat;

import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;
import com.norlavia.android.comments.util.LazyFetchResult;

public class ChatInitializationResult<C extends CmtChatComment, N extends CmtNewComment> {

  public final LazyFetchResult<C> result;
  public final int profileId;
  public final ChatThreadRef ref;

  public ChatInitializationResult(ChatThreadRef ref, LazyFetchResult<C> result, int profileId) {
    this.ref = ref;
    this.result = result;
    this.profileId = profileId;
  }
}
