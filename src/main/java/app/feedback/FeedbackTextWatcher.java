package app.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.chatbot.ui.ChatBotStepAction;
import app.model.pair.CustomField;
import app.feedback.binding.FeedbackFieldBinder;
import app.queue.ConnectivityChecker;
import text.StringUtils;

import kotlin.jvm.functions.Function2;

import xq.j;

/**
 * Reacts only in afterTextChanged, with kind choosing the action and the host and listener casts
 * matching that kind. Kind 0 passes the controller's Feedback and the text to a Function2, then
 * refreshes the menu icons. Kind 1 stores the text in the matching custom field of the feedback's
 * additional data. Kind 2 fires a one-shot action on the first non-blank text.
 */
public final class FeedbackTextWatcher implements TextWatcher {
    public final int kind;
    public final Object host;
    public final Object listener;

    public FeedbackTextWatcher(Object host, int kind, Object listener) {
        this.kind = kind;
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0: feedbackTextChanged(s); break;
            case 1: customFieldTextChanged(s); break;
            default: notifyOnCheckboxSelected(s); break;
        }
    }
    
    private void feedbackTextChanged(Editable s) {
        j.e(s, "s");
        ((Function2) this.listener).invoke(((FeedbackController) this.host).getFeedback(), s);
        ((FeedbackController) this.host).updateMenuIcons();
    }

    private void customFieldTextChanged(Editable s) {
        final CustomField field = (CustomField)this.listener;
        final FeedbackPresenterListener presenterListener = (FeedbackPresenterListener) ((FeedbackFieldBinder)this.host).listener;
        // With no presenter listener bound or no field key, the change is dropped.
        if (presenterListener == null) {
            return;
        }
        if (field.key == null) {
            return;
        }
        // A null Editable is stored as an empty string.
        final String changedText = (s == null) ? "" : s.toString();
        final String key = field.key;
        final FeedbackController owner = presenterListener.owner;
        j.e(changedText, "changedText");
        j.e(key, "key");
        // The value is updated on the entry already stored under the key, and that entry is then
        // put back under the same key.
        final CustomField customField = owner.getFeedback().additionalData.get(key);
        if (customField != null) {
            customField.value = changedText;
        }
        owner.getFeedback().additionalData.put(key, customField);
        owner.updateMenuIcons();
    }

    private void notifyOnCheckboxSelected(Editable editable) {
        // Whitespace-only text does not count as input.
        if (editable != null && StringUtils.trim(editable).length() > 0) {
            ((ChatBotStepAction)this.listener).invoke();
            ((EditText)((ConnectivityChecker)this.host).target).removeTextChangedListener(this);
        }
    }


    private void ignoreFirstChange(int start, int count, int after, CharSequence text) {}

    private void ignoreSecondChange(int start, int count, int after, CharSequence text) {}

    private void ignoreThirdChange(int start, int count, int after, CharSequence text) {}

    private void ignoreFourthChange(int start, int count, int after, CharSequence text) {}

    private void ignoreFifthChange(int start, int count, int after, CharSequence text) {}

    private void ignoreSixthChange(int start, int count, int after, CharSequence text) {}

    /**
     * Always creates kind 2, the one-shot watcher.
     */
    public FeedbackTextWatcher(ChatBotStepAction listener, ConnectivityChecker host) {
        this.kind = 2;
        this.listener = listener;
        this.host = host;
    }
}
