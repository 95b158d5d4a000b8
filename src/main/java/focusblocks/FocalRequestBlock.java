package focusblocks;

import focalrequest.FocalRequest;
import focus.FocusSession;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The blocking focus step (quiz3.DispatchTask kind 14 runs it with runBlocking): focuses the session
 * on the request and gives the result. {@code kind} is the role its builder passes.
 */
public final class FocalRequestBlock implements Function2<Object, Continuation<?>, Object> {
    public final FocusSession session;
    public final FocalRequest request;
    public final int kind;

    public FocalRequestBlock(FocusSession session, FocalRequest request, Continuation<?> completion, int kind) {
        this.session = session;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<?> continuation) {
        return session.focus(request);
    }
}
