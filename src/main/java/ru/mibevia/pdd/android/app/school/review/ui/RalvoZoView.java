/*
 * Wraps the review form's six views, fixed at construction. Mark listeners go straight to each
 * rating bar, and one switch makes all three bars read-only. Text edits are reported as whole
 * strings, and the hint call focuses the field and scrolls the form to it once layout is done.
 */
package ru.mibevia.pdd.android.app.school.review.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.ScrollView;

/**
 * The school review form: three mark bars (theory, practice, management), the review text and the
 * scroll view holding them.
 */
public final class RalvoZoView {

    /** Told the whole review text after each change. */
    public interface TextChangedListener {
        void onTextChanged(String text);
    }

    private final View content;
    private final RatingBar theoryRatingBar;
    private final RatingBar practiceRatingBar;
    private final RatingBar managementRatingBar;
    private final EditText textField;
    private final ScrollView scrollView;

    public RalvoZoView(View content, RatingBar theoryRatingBar, RatingBar practiceRatingBar,
                       RatingBar managementRatingBar, EditText textField, ScrollView scrollView) {
        this.content = content;
        this.theoryRatingBar = theoryRatingBar;
        this.practiceRatingBar = practiceRatingBar;
        this.managementRatingBar = managementRatingBar;
        this.textField = textField;
        this.scrollView = scrollView;
    }

    public void setTheoryMarkListener(RatingBar.OnRatingBarChangeListener listener) {
        theoryRatingBar.setOnRatingBarChangeListener(listener);
    }

    public void setPracticeMarkListener(RatingBar.OnRatingBarChangeListener listener) {
        practiceRatingBar.setOnRatingBarChangeListener(listener);
    }

    public void setManagementMarkListener(RatingBar.OnRatingBarChangeListener listener) {
        managementRatingBar.setOnRatingBarChangeListener(listener);
    }

    /** Disabled marks are shown read-only (as indicators). */
    public void setMarksEnabled(boolean enabled) {
        // An indicator bar ignores touches, so passing false freezes all three marks while still
        // showing their values.
        theoryRatingBar.setIsIndicator(!enabled);
        practiceRatingBar.setIsIndicator(!enabled);
        managementRatingBar.setIsIndicator(!enabled);
    }

    /** Leads the user to the review text: scrolls to the text field and focuses it. */
    public void showTextHint() {
        textField.requestFocus();
        // Posting defers the scroll until pending layout has run, so both tops are current. The
        // target is the field's top plus the content's top: a field at 400 in content at 50
        // scrolls to y 450.
        scrollView.post(() -> scrollView.smoothScrollTo(0, textField.getTop() + content.getTop()));
    }

    public void setTextChangedListener(TextChangedListener listener) {
        // Each call adds another watcher and keeps the earlier ones, so after two calls every edit
        // is reported to both listeners.
        textField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the after-change hook reports, once per edit, with the field's full text
                // rather than the changed range.
                listener.onTextChanged(s.toString());
            }
        });
    }
}
