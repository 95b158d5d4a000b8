/*
 * Contract for a view that shows a loading state, an error state or a set of active author
 * profiles.
 */
package com.norlavia.android.comments.chat.ui.widget;

import com.norlavia.android.comments.entity.CmtProfile;

public interface ActiveAuthorsWidget<P extends CmtProfile> {

  void showLoading();

  void showError();

  void showActiveAuthors(P[] profiles);

  /**
   * Do-nothing instance for callers that need a widget but display nothing; it is declared with a
   * raw type.
   */
  ActiveAuthorsWidget DUMMY_WIDGET = new ActiveAuthorsWidget<CmtProfile>() {
    @Override
    public void showLoading() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showActiveAuthors(CmtProfile[] profiles) {
    }
  };
}
