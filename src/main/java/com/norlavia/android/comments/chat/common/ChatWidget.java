/*
 * Contract for the chat screen's display of comment loads, history pages, more pages and single
 * new comments. Each kind has its own loading and error signals. It also receives pending-comment
 * events from PendingCommentsListener.
 */
package com.norlavia.android.comments.chat.common;

import com.norlavia.android.comments.chat.data.pending.PendingCommentsListener;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;
import com.norlavia.android.comments.util.LazyFetchResult;

public interface ChatWidget<C extends CmtChatComment, N extends CmtNewComment> extends PendingCommentsListener<N, C> {

  void showLoading();

  void showError();

  void showComments(LazyFetchResult<C> result);

  void showNewComment(C commentEntity);

  void showHistoryComments(LazyFetchResult<C> result);

  void showHistoryError();

  void showHistoryLoading();

  void showMoreComments(LazyFetchResult<C> result);

  void showMoreCommentsError();

  void showMoreCommentsLoading();

  /**
   * The local id is an int here, while PendingCommentEntry stores it as a String.
   */
  void refreshPendingComment(int localId);

}
