package flow.resume;

import app.referrer.AppController;

import oq.c_2;

public final class ResumableContinuation extends c_2 {

    public Object result;
    public int label;

    public ResumableContinuation(AppController body, c_2 completion) {
        super(completion);
        this.body = body;
    }

    public final AppController body;

    @Override
    public final Object o(Object v) {
        this.result = v;
        // Setting the sign bit marks this frame as resumed, so body.execute continues from label
        // instead of starting over; the same object carries the state across suspensions.
        this.label |= Integer.MIN_VALUE;
        return body.execute(this);
    }
}
