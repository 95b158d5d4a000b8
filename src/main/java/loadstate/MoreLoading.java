/*
 * State while a further page loads on top of data already held: request, current data, an a_2
 * loadingState and the page number. equals compares all four fields. hashCode folds them in the
 * same order with multiplier 31.
 */
package loadstate;

import io.sentry.config.a_2;

public final class MoreLoading implements State {

    public final Object request;

    public final Object data;

    public final a_2 loadingState;

    public final int page;

    public MoreLoading(Object request, Object data, a_2 loadingState, int page) {
        this.request = request;
        this.data = data;
        this.loadingState = loadingState;
        this.page = page;
    }

    public int hashCode() {
        Object field = this.request;
        int dataHash = 0;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.data;
        if (field != null) {
            dataHash = field.hashCode();
        }

        a_2 state = this.loadingState;
        result = (result + dataHash) * 31;
        // loadingState is dereferenced directly, so it must be non-null. Example: null request and
        // data, a loadingState hash of 5 and page 2 give 0, stay 0 after data, become (5+0)*31 =
        // 155, and end as 155 + 2 = 157.
        result = (state.hashCode() + result) * 31;
        return result + Integer.hashCode(this.page);
    }

    public String toString() {
        return "MoreLoading(request=" + this.request + ", data=" + this.data + ", loadingState=" + this.loadingState + ", page=" + this.page + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MoreLoading) {
                MoreLoading that = (MoreLoading)other;
                if (xq.j.a(this.request, that.request) && xq.j.a(this.data, that.data) && xq.j.a(this.loadingState, that.loadingState)) {
                    if (this.page == that.page) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
