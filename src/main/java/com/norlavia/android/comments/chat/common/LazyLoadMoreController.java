/*
 * Keeps the scroll-driven lazy-load helper on the RecyclerView and the chat entry controller in
 * the same loading state. Every state change is forwarded to both, with one exception: a
 * successful page reaches the entry controller only when no more pages remain.
 */
package com.norlavia.android.comments.chat.common;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.rvutils.lazyload.LazyLoadCallback;
import com.norlavia.android.rvutils.lazyload.LazyLoadHelper;
import com.norlavia.android.comments.chat.common.entry.ChatEntryAndHolderController;

public class LazyLoadMoreController {

  private final ChatEntryAndHolderController chatEntryAndHolderController;
  private final LazyLoadHelper lazyLoadHelper;

  public LazyLoadMoreController(ChatEntryAndHolderController chatEntryAndHolderController, RecyclerView recyclerView, LazyLoadCallback lazyLoadCallback) {
    this.chatEntryAndHolderController = chatEntryAndHolderController;
    this.lazyLoadHelper = new LazyLoadHelper(recyclerView, lazyLoadCallback);
  }

  public void setLoading() {
    lazyLoadHelper.setLoading();
    chatEntryAndHolderController.setLoading();
  }

  public void setLoaded(boolean hasMore) {
    // The helper is marked completed before loaded. When more pages remain, the entry controller
    // is not notified and stays in its loading state.
    lazyLoadHelper.setCompleted(!hasMore);
    lazyLoadHelper.setLoaded();
    if (!hasMore) {
      chatEntryAndHolderController.setLoaded();
    }
  }

  public void setFailed() {
    lazyLoadHelper.setFailed();
    chatEntryAndHolderController.setFailed();
  }

}
