package app.referrer;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One request of the messenger IPC client ({@link AppController} in its IPC role) to the Google
 * Play services registration service: its id (the message's arg1), its message code, its payload,
 * whether no answer is expected, and the completion that its task finishes with the answer's
 * "data" bundle or fails with the error.
 */
public final class IpcRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final boolean oneWay;
    public final TaskCompletionSource<Bundle> completion = new TaskCompletionSource<>();

    public IpcRequest(int id, int what, Bundle data, boolean oneWay) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.oneWay = oneWay;
    }

    /** Finishes the request with the answer; a one-way request finishes with an empty bundle. */
    public void finish(Bundle answer) {
        Bundle result = answer != null ? answer.getBundle("data") : null;
        completion.trySetResult(result != null ? result : Bundle.EMPTY);
    }

    /** Fails the request. */
    public void fail(Exception error) {
        completion.trySetException(error);
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + id + " oneWay=" + oneWay + "}";
    }
}
