/*
 * Receives the three display states of an active-authors list: loading, error, or the loaded
 * profile array. DUMMY_WIDGET implements all three as no-ops, so a caller can hold it in place of
 * a real widget.
 */
package com.norlavia.android.comments.chat.ui.view;

import com.norlavia.android.comments.entity.CmtProfile;

public interface ActiveAuthorsWidget<T extends CmtProfile> {

    /**
     * Заглушка, которая ничего не делает.
     */
    @SuppressWarnings("unchecked")
    ActiveAuthorsWidget DUMMY_WIDGET = new ActiveAuthorsWidget<CmtProfile>() {
        @Override
        public void showLoading() {
        }

        @Override
        public void showError() {
        }

        @Override
        public void showActiveAuthors(CmtProfile[] result) {
        }
    };

    void showLoading();

    void showError();

    void showActiveAuthors(T[] authors);

}
