/*
 * Continuation object for RulesLoader.load that keeps items and pending across a suspension. On
 * resume it stores the result, marks state and calls load again with itself, so load can continue
 * from the saved state.
 */
package app.upload;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public ArrayList items;
    public ArrayList pending;
    public Object result;
    public int state;
    public final RulesLoader consumer;

    public BatchContinuation(RulesLoader rulesCacheDao, ContinuationImpl continuation) {
        super(continuation);
        this.consumer = rulesCacheDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call
        this.state |= Integer.MIN_VALUE;
        return this.consumer.load(this);
    }
}
