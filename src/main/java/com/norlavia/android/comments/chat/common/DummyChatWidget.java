/*
 * No-op ChatWidget whose every method, including the pending-comment callbacks, ignores its
 * arguments. It can stand wherever a ChatWidget is required but nothing should be displayed.
 */
package com.norlavia.android.comments.chat.common;

import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;
import com.norlavia.android.comments.util.LazyFetchResult;

import java.util.Collection;

public class DummyChatWidget<C extends CmtChatComment, N extends CmtNewComment> implements ChatWidget<C, N> {
  @Override
  public void showLoading() {

  }

  @Override
  public void showError() {

  }

  @Override
  public void showComments(LazyFetchResult result) {

  }

  @Override
  public void showNewComment(CmtChatComment comment) {

  }

  @Override
  public void showHistoryComments(LazyFetchResult result) {

  }

  @Override
  public void showHistoryError() {

  }

  @Override
  public void showHistoryLoading() {

  }

  @Override
  public void showMoreComments(LazyFetchResult result) {

  }

  @Override
  public void showMoreCommentsError() {

  }

  @Override
  public void showMoreCommentsLoading() {

  }

  @Override
  public void refreshPendingComment(int localId) {

  }

  @Override
  public void onSetPendingComments(ChatThreadRef threadRef, Collection collection) {

  }

  @Override
  public void onAddPendingComment(ChatThreadRef threadRef, CmtNewComment cmtNewComment) {

  }

  @Override
  public void onRemovePendingComment(ChatThreadRef threadRef, CmtNewComment cmtNewComment, CmtChatComment comment) {

  }
}
