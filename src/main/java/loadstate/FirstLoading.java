/*
 * State for a first load in progress: the request plus an a_2 loadingState. The one-argument
 * constructor sets loadingState to Initial.INSTANCE. equals and hashCode cover both fields.
 */
package loadstate;

import io.sentry.config.a_2;

public final class FirstLoading implements State {

    public final Object request;

    public final a_2 loadingState;

    public FirstLoading(Object request, a_2 loadingState) {
        xq.j.e(loadingState, "loadingState");
        this.request = request;
        this.loadingState = loadingState;
    }

    public int hashCode() {
        Object requestValue = this.request;
        int result = (requestValue != null ? requestValue.hashCode() : 0) * 31;
        a_2 state = this.loadingState;
        // Unlike request, loadingState has its hashCode called with no null check, so it must be
        // non-null. With a null request and a loadingState hashing to h, the result is 0*31 + h =
        // h.
        return result + state.hashCode();
    }

    public String toString() {
        return "FirstLoading(request=" + this.request + ", loadingState=" + this.loadingState + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FirstLoading) {
                FirstLoading that = (FirstLoading)other;
                if (xq.j.a(this.request, that.request) && xq.j.a(this.loadingState, that.loadingState)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public FirstLoading(Object request) {
        this(request, Initial.INSTANCE);
    }
}
