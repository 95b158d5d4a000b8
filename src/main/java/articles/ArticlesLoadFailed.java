/*
 * A value event for a failed page load, compared, hashed and printed by its error and page number.
 */
package articles;

/** Loading a page of the article list failed. */
public final class ArticlesLoadFailed extends ArticlesEvent {

    public final Throwable error;
    public final long page;

    public ArticlesLoadFailed(Throwable error, long page) {
        this.error = error;
        this.page = page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticlesLoadFailed)) {
            return false;
        }
        ArticlesLoadFailed that = (ArticlesLoadFailed) other;
        // Throwable does not override equals, so unless the error type does, two failures of the
        // same page are equal only when they carry the same error object.
        return java.util.Objects.equals(error, that.error)
                && page == that.page;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(error, page);
    }

    @Override
    public String toString() {
        return "ArticlesLoadFailed(error=" + error + ", page=" + page + ")";
    }
}
