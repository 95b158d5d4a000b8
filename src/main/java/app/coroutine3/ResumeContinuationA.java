/*
 * Continuation for a suspending StateMachine: it records the value the coroutine is resumed with
 * and re-enters the machine, passing itself.
 */
package app.coroutine3;

import app.coroutine.StateMachine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationA extends ContinuationImpl {
    public final StateMachine stateMachine;
    public int resumeState;
    public Object value;

    public ResumeContinuationA(StateMachine stateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // The sign bit marks the state machine as being resumed.
        resumeState = resumeState | Integer.MIN_VALUE;
        // The machine reads value and resumeState from this continuation; whatever it returns goes
        // back to ContinuationImpl as the step's result or its suspension marker.
        Object outcome = stateMachine.invoke(null, this);
        return outcome;
    }
}
