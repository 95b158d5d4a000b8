/*
 * Continuation for a suspend call: on resume it keeps the delivered value in result and calls
 * stateMachine.invoke again, passing itself.
 */
package app.coroutine3;

import app.coroutine.CoroutineBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public int label;
    public final CoroutineBody stateMachine;
    public Object result;

    public RefreshContinuation(CoroutineBody coroutineBody, Continuation continuation) {
        super(continuation);
        this.stateMachine = coroutineBody;
    }

    // Flags the label as resumed before re-entering the suspend function
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: label 0 becomes Integer.MIN_VALUE; the state bits stay zero and only the sign
        // bit changes.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.invoke((Object) null, this);
    }
}
