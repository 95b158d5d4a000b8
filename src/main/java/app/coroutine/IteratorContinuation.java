package app.coroutine;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends oq.c_2 {
    public Object result;
    public int state;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. a_2.c then continues with this frame, where current and
        // iterator persist across suspensions.
        this.state |= Integer.MIN_VALUE;
        return a.a_2.c(null, null, this);
    }


    public IteratorContinuation(mq.c_2 completion) {
        super(completion);
    }

    public Serializable current;

    public Iterator iterator;
}
