package version.range;

import version.range.g_2;

import wq.l_2;

import x1.u_2;

/**
 * Holds locals of a suspended call so it can resume where it stopped; the two flags survive across
 * the suspension.
 */
public final class DataRequestContinuation extends oq.c_2 {
    public boolean sawFirst;
    public u_2 source;
    public Object result;
    public int labelState;
    public l_2 continuation;
    public boolean sawSecond;

    public DataRequestContinuation(mq.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object o(Object value) {
        result = value;
        // Marks the call as resumed
        labelState |= 0x80000000;
        return g_2.o(null, false, false, null, this);
    }
}
