/*
 * Callback that requests the next page of comments.
 */
package com.norlavia.android.comments.chat.common;

public interface LoadMoreCallback {

  public void loadMoreComments();

}
