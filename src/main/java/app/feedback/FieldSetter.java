package app.feedback;

import android.text.Editable;

import com.norlavia.android.feedback.model.Feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Copies the edited text into one field of the feedback draft: kind 0 the e-mail, 1 the message.
 */
public final class FieldSetter implements Function2<Object, Object, Unit> {

    public final int kind;

    public FieldSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object draft, Object text) {
        Feedback feedback = (Feedback) draft;
        String value = text == null ? "" : ((Editable) text).toString();
        if (kind == 0) {
            feedback.email = value;
        } else {
            feedback.feedback = value;
        }
        return Unit.INSTANCE;
    }
}
