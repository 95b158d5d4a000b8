/*
 * State for a refresh running over existing content: request, current data, an a_2 loadingState,
 * the page, and flags for last page and forced loading. equals checks all six fields, and hashCode
 * folds them in declaration order with multiplier 31. request and data may be null and then hash
 * as 0. loadingState must be non-null, because its hashCode is called directly.
 */
package loadstate;

import hashing.HashUtils;
import io.sentry.config.a_2;
import util.HashCodes;

public final class Refreshing implements State {

    public final Object request;

    public final Object data;

    public final a_2 loadingState;

    public final int page;

    public final boolean isLastPage;

    public final boolean isForcedLoading;

    public Refreshing(Object request, Object data, a_2 loadingState, int page, boolean isLastPage, boolean isForcedLoading) {
        this.request = request;
        this.data = data;
        this.loadingState = loadingState;
        this.page = page;
        this.isLastPage = isLastPage;
        this.isForcedLoading = isForcedLoading;
    }

    public int hashCode() {
        Object field = this.request;
        int dataHash = 0;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.data;
        if (field != null) {
            dataHash = field.hashCode();
        }

        result = (result + dataHash) * 31;
        // Example with a null request and null data and a loadingState hash of 4: result is 0,
        // stays 0 after data, then becomes (4+0)*31 = 124 before page and isLastPage join through
        // the two combine helpers.
        result = (this.loadingState.hashCode() + result) * 31;
        result = HashCodes.combine(HashUtils.combine(this.page, result, 31), 31, this.isLastPage);
        // As the final step, isForcedLoading adds 1231 when true or 1237 when false.
        return result + Boolean.hashCode(this.isForcedLoading);
    }

    public String toString() {
        return "Refreshing(request=" + this.request + ", data=" + this.data + ", loadingState=" + this.loadingState + ", page=" + this.page + ", isLastPage=" + this.isLastPage + ", isForcedLoading=" + this.isForcedLoading + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Refreshing) {
                Refreshing that = (Refreshing)other;
                if (xq.j.a(this.request, that.request) && xq.j.a(this.data, that.data) && xq.j.a(this.loadingState, that.loadingState)) {
                    if (this.page == that.page && this.isLastPage == that.isLastPage && this.isForcedLoading == that.isForcedLoading) {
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
