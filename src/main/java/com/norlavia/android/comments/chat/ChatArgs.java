/*
 * Arguments for one comments call: the thread, plus forceLoad, which makes initComments reload and
 * registerVisit skip its waiting period.
 */
package com.norlavia.android.comments.chat;

/**
 * Набор аргументов для загрузки комментариев ветки.
 */
public class ChatArgs {

  public final ChatThreadRef threadRef;
  public final boolean forceLoad;

  public ChatArgs(ChatThreadRef threadRef) {
    this(threadRef, false);
  }

  public ChatArgs(ChatThreadRef threadRef, boolean forceLoad) {
    this.threadRef = threadRef;
    this.forceLoad = forceLoad;
  }
}
