/*
 * Continuation state for a suspending Room database call. On resume it stores the value, flags the
 * resume and calls DBUtil.performSuspending again with itself, so the call continues from its
 * saved label. The database, the callback and two flags are kept in fields across suspension.
 */
package version.range;

import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

import androidx.room.RoomDatabase;

public final class DataRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean sawFirst;
    public RoomDatabase source;
    public Object result;
    public int labelState;
    public Function1 continuation;
    public boolean sawSecond;

    public DataRequestContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Marks the call as resumed
        labelState |= 0x80000000;
        return DBUtil.performSuspending(null, false, false, null, this);
    }
}
