package com.norlavia.android.comments.chat.ui;

import com.norlavia.android.comments.entity.CmtMention;

/**
 * Callbacks for frequent commentator panel events.
 *
 */
public interface ActiveAuthorsCallback {

  void onAuthorClick(CmtMention author);

}
