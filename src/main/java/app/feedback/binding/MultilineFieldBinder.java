/*
 * Binds the multi-line description input of the feedback form: at least six lines, text starting
 * from the top, the given hint, the bound string and the main text color. A watcher set on the
 * public field is attached after the text is filled in. When focusOnBind is true, a DeferredAction
 * is posted to the view instead of being run during the bind.
 */
package app.feedback.binding;

import android.view.Gravity;

import com.norlavia.android.alrevio.widget.form.ActionEditText;
import com.norlavia.android.alrevio.widget.form.DromEditTextView;

import adapter.ItemBinder;

import app.feedback.FeedbackTextWatcher;
import app.interop.HttpClient;

import feedback.ui.FeedbackDescriptionHolder;

import deferred.DeferredAction;

import ru.mibevia.pdd.android.app.R;

import androidx.recyclerview.widget.RecyclerView;

public final class MultilineFieldBinder implements ItemBinder {

    public FeedbackTextWatcher watcher;
    public boolean focusOnBind;

    public final HttpClient resources;
    public final String hint;

    public MultilineFieldBinder(final String hint, final HttpClient textSource) {
        resources = textSource;
        this.hint = hint;
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder holder, final int id, final Object value) {
        final FeedbackDescriptionHolder messageFieldHolder = (FeedbackDescriptionHolder) holder;
        final String messageField = (String) value;
        final DromEditTextView actionEditText = messageFieldHolder.descriptionInput;
        final ActionEditText editText = actionEditText.getEditText();
        editText.setMinLines(6);
        editText.setEnterActionEnabled(true);
        editText.setGravity(Gravity.TOP);
        editText.setHint(hint);
        editText.setText(messageField);
        editText.setTextColor(messageFieldHolder.itemView.getContext().getColor(R.color.fdbk_main_text));
        final FeedbackTextWatcher messageWatcher = watcher;
        if (messageWatcher != null) {
            // Attached after setText, so the prefilled description is not reported as a user edit.
            editText.addTextChangedListener(messageWatcher);
        }
        if (focusOnBind) {
            // post queues the action on the view's message queue, so it runs after this bind
            // returns.
            actionEditText.post(new DeferredAction(this, 10, editText));
        }
    }
}
