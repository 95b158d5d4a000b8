package ir;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

/** Short name for the coroutine context keys: {@code a} = CoroutineExceptionHandler.Key, {@code b} = Job.Key (the real objects). */
public final class t_2 {

    public static final CoroutineContext.Key a = CoroutineExceptionHandler.Key;

    public static final CoroutineContext.Key b = Job.Key;

    private t_2() {
    }
}
