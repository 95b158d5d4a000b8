package app.upload;

import java.util.ArrayList;

import oq.c_2;

/**
 * Resume state for load; items and pending survive suspension.
 */
public final class BatchContinuation extends c_2 {
    public ArrayList items;
    public ArrayList pending;
    public Object result;
    public int state;
    public final RulesLoader consumer;

    public BatchContinuation(RulesLoader rulesCacheDao, c_2 continuation) {
        super(continuation);
        this.consumer = rulesCacheDao;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call
        this.state |= Integer.MIN_VALUE;
        return this.consumer.load(this);
    }
}
