/*
 * Binds the email input of the feedback form: it sets the bound string, makes the field focusable
 * by touch and attaches the watcher if one is set. When focusOnBind is true, it also posts a
 * DeferredAction with the holder.
 */
package app.feedback.binding;

import android.widget.EditText;

import adapter.ItemBinder;

import app.feedback.FeedbackTextWatcher;
import app.interop.HttpClient;

import feedback.ui.FeedbackEmailFieldHolder;

import deferred.DeferredAction;

import androidx.recyclerview.widget.RecyclerView;

public final class TextFieldBinder implements ItemBinder {

    public FeedbackTextWatcher watcher;
    public boolean focusOnBind;

    public final HttpClient resources;

    public TextFieldBinder(final HttpClient textSource) {
        resources = textSource;
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder holder, final int id, final Object value) {
        final FeedbackEmailFieldHolder emailFieldHolder = (FeedbackEmailFieldHolder) holder;
        final String emailField = (String) value;
        final EditText emailInput = emailFieldHolder.emailInput;
        emailInput.setText(emailField);
        emailInput.setFocusable(true);
        emailInput.setFocusableInTouchMode(true);
        final FeedbackTextWatcher emailWatcher = watcher;
        if (emailWatcher != null) {
            // Added after setText, so the prefilled email does not reach the watcher.
            emailInput.addTextChangedListener(emailWatcher);
        }
        if (focusOnBind) {
            emailInput.post(new DeferredAction(this, 9, emailFieldHolder));
        }
    }
}
