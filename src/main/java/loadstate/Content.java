/*
 * Immutable value for a loaded result: the request, its data, the page number and whether that
 * page was the last one. equals and hashCode cover the same four fields, and a null request or
 * null data hashes as 0.
 */
package loadstate;

import hashing.HashUtils;

public final class Content implements State {

    public final Object request;

    public final Object data;

    public final int page;

    public final boolean isLastPage;

    public Content(Object request, Object data, int page, boolean isLastPage) {
        this.request = request;
        this.data = data;
        this.page = page;
        this.isLastPage = isLastPage;
    }

    public int hashCode() {
        Object field = this.request;
        int dataHash = 0;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.data;
        if (field != null) {
            dataHash = field.hashCode();
        }

        // After request and data, the page is folded in through HashUtils.combine. isLastPage is
        // added last, as 1231 for true or 1237 for false.
        result = HashUtils.combine(this.page, (result + dataHash) * 31, 31);
        return result + Boolean.hashCode(this.isLastPage);
    }

    public String toString() {
        return "Content(request=" + this.request + ", data=" + this.data + ", page=" + this.page + ", isLastPage=" + this.isLastPage + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Content) {
                Content that = (Content)other;
                // Object fields are compared through xq.j.a and primitives with ==. A new field
                // must be added both to this test and to hashCode.
                if (xq.j.a(this.request, that.request) && xq.j.a(this.data, that.data)) {
                    if (this.page == that.page && this.isLastPage == that.isLastPage) {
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
