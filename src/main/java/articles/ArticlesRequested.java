/*
 * A value event for a requested page of the article list; equality, hash and text all rest on the
 * page number alone, so two requests of page 3 are equal.
 */
package articles;

/** A page of the article list was requested. */
public final class ArticlesRequested extends ArticlesEvent {

    public final long page;

    public ArticlesRequested(long page) {
        this.page = page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticlesRequested)) {
            return false;
        }
        ArticlesRequested that = (ArticlesRequested) other;
        return page == that.page;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(page);
    }

    @Override
    public String toString() {
        return "ArticlesRequested(page=" + page + ")";
    }
}
