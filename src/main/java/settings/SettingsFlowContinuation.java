/*
 * Continuation state for a suspending call that collects a flow. On resume it records the value,
 * flags the resume and calls flow.collect again with itself as the continuation. source, result
 * and labelState carry state across suspension.
 */
package settings;

import kotlinx.coroutines.flow.Flow;

public final class SettingsFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Flow flow;
    public Flow source;
    public Object result;
    public int labelState;

    public SettingsFlowContinuation(Flow flow, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the call as resumed
        this.labelState |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
