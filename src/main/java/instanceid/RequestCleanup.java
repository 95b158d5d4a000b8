package instanceid;

import android.util.Pair;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Runs when a token request finishes: drops it from the pending-request map (under the map's lock)
 * so the next caller for the same (authorized entity, scope) starts a new request, and passes the
 * finished task on.
 */
public final class RequestCleanup implements Continuation<Object, Task<Object>> {

    public final f3_2 requestMap;
    public final Pair pair;

    public RequestCleanup(f3_2 requestMap, Pair pair) {
        this.requestMap = requestMap;
        this.pair = pair;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        synchronized (requestMap) {
            ((SimpleArrayMap) requestMap.b).remove(pair);
        }
        return task;
    }
}
