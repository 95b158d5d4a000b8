/*
 * Binds one feedback form row, chosen by mode. Mode 0 fills a custom-field row with its title,
 * hint, enabled flag, value and required mark, and keeps one text watcher per input. Any other
 * mode shows a photo from a Uri and wires the remove button when a listener is set. The watchers
 * map lets a recycled input drop the watcher from its earlier bind before the new one is added.
 */
package app.feedback.binding;

import android.net.Uri;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import adapter.ItemBinder;

import app.auth.ActionHandler;
import app.dictionary.ui.ActionClickListener2;
import app.feedback.FeedbackTextWatcher;
import app.model.pair.CustomField;

import feedback.ui.FeedbackCustomFieldHolder;
import feedback.ui.FeedbackPhotoHolder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

public final class FeedbackFieldBinder implements ItemBinder {

    public Object listener;
    public final int mode;
    /**
     * Keys are held weakly, so an entry does not keep a discarded EditText reachable, and the map
     * holds at most one watcher per input.
     */
    private final Map<EditText, TextWatcher> watchers = new WeakHashMap<>();

    public FeedbackFieldBinder(final int mode) {
        this.mode = mode;
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder holder, final int id, final Object value) {
        switch (mode) {
            case 0: {
                final FeedbackCustomFieldHolder customFieldHolder = (FeedbackCustomFieldHolder) holder;
                final TextView fieldTitle = customFieldHolder.title;
                final CustomField customField = (CustomField) value;
                // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
                if (TextUtils.isEmpty(customField.title)) {
                    fieldTitle.setVisibility(View.GONE);
                }
                final EditText fieldInput = customFieldHolder.field;
                // The old watcher is removed before the setText below, so filling in this field's
                // value is not reported to a watcher bound to an earlier field.
                final TextWatcher previousWatcher = watchers.remove(fieldInput);
                if (previousWatcher != null) {
                    fieldInput.removeTextChangedListener(previousWatcher);
                }
                fieldTitle.setText(customField.title);
                fieldInput.setHint(customField.hint);
                fieldInput.setEnabled(customField.enabled);
                fieldInput.setText(customField.value);
                customFieldHolder.requiredMark.setVisibility(
                        customField.required ? View.VISIBLE : View.GONE
                );
                // Replaces the watcher from any earlier bind, so a reused input keeps only one.
                final TextWatcher watcher = new FeedbackTextWatcher(this, 1, customField);
                // Added only after setText, so the prefilled value does not reach the new watcher.
                fieldInput.addTextChangedListener(watcher);
                watchers.put(fieldInput, watcher);
                break;
            }
            default: {
                final FeedbackPhotoHolder customFieldHolder = (FeedbackPhotoHolder) holder;
                final Uri imageUri = (Uri) value;
                customFieldHolder.photoView.setImageURI(imageUri);
                if ((ActionHandler) listener != null) {
                    customFieldHolder.removeButton.setOnClickListener(
                            new ActionClickListener2(this, 7, customFieldHolder)
                    );
                }
                break;
            }
        }
    }
}
