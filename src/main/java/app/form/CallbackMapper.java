/*
 * Lets the owner question view's option change handlers be called as a one-argument function. Kind
 * 0 passes an Integer to the enter callback, and any other kind passes a String to the exit
 * callback. A missing handler is skipped, and both branches return Unit.INSTANCE.
 */
package app.form;

import kotlin.Unit;

import functions.UnaryFunction;

import survey.voc.dialog.OptionChangeHandler;

import intrinsics.Intrinsics;

public final class CallbackMapper implements UnaryFunction {
    public final int kind;
    public final VocQuestionView owner;

    public CallbackMapper(VocQuestionView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if kind 0 gets anything but an Integer. The
                // intValue call on the next line throws for a null argument, so null never reaches
                // the handler.
                Integer num = (Integer) obj;
                num.intValue();
                OptionChangeHandler listener = owner.getEnterCallback();
                if (listener != null) {
                    listener.invoke(num);
                }
                return Unit.INSTANCE;
            }
            default: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                OptionChangeHandler listener = owner.getExitCallback();
                if (listener != null) {
                    listener.invoke(it);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
