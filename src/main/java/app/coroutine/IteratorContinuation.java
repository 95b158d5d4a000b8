package app.coroutine;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Holds the progress of a suspending call into a.a_2.c. invokeSuspend saves the resume value, sets
 * the sign bit of state, and re-enters c with nulls and this object, which keeps the iterator and
 * current item.
 */
public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return a.a_2.c(null, null, this);
    }


    public IteratorContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public Serializable current;

    public Iterator iterator;
}
