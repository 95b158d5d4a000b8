/*
 * Continuation for one suspend call: on resume it stores the result and re-enters
 * stateMachine.invoke, passing itself.
 */
package app.coroutine3;

import app.coroutine.CoroutineBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public int label;
    public final CoroutineBody stateMachine;
    public Object result;

    public InvokeContinuation(CoroutineBody coroutineBody, Continuation continuation) {
        super(continuation);
        this.stateMachine = coroutineBody;
    }

    // Flags the label as resumed before re-entering the suspend function
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: label 2 becomes -2147483646 (0x80000002); the low bits that hold the state are
        // left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.invoke((Object) null, this);
    }
}
