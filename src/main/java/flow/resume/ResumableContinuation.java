/*
 * Continuation that stores the value it is resumed with, sets the sign bit of label and calls
 * AppController.syncProfile again with itself, so syncProfile can read both fields.
 */
package flow.resume;

import app.referrer.AppController;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public ResumableContinuation(AppController body, ContinuationImpl completion) {
        super(completion);
        this.body = body;
    }

    public final AppController body;

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return body.syncProfile(this);
    }
}
