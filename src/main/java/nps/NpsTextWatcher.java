/*
 * After each edit, replaces the presenter's saved state with a copy that holds the new text. The
 * before and on callbacks do nothing.
 */
package nps;

import android.text.Editable;
import android.text.TextWatcher;

public final class NpsTextWatcher implements TextWatcher {
    public final NpsSurveyPresenter owner;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public NpsTextWatcher(NpsSurveyPresenter npsSurveyPresenter) {
        this.owner = npsSurveyPresenter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        NpsSurveyPresenter npsSurveyPresenter = this.owner;
        // Mask 11 keeps the expanded flag and vote, so the 0 passed as vote is discarded and only
        // the response changes.
        NpsState state = NpsState.copy(npsSurveyPresenter.getState2(), editable.toString(), 0, 11);
        npsSurveyPresenter.stateDelegate.setValue(npsSurveyPresenter, NpsSurveyPresenter.PROPERTIES[2], state);
    }
}
