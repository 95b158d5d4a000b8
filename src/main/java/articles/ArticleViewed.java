/*
 * A value event for an article that came into view; it is equal to another only when article id
 * and position both match, and toString prints both.
 */
package articles;

/** An article of the list came into view, at the given place. */
public final class ArticleViewed extends ArticlesEvent {

    /**
     * The same article at another position is a different event, so (7, 2) and (7, 3) are not
     * equal.
     */
    public final long articleId;
    public final int position;

    public ArticleViewed(long articleId, int position) {
        this.articleId = articleId;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleViewed)) {
            return false;
        }
        ArticleViewed that = (ArticleViewed) other;
        return articleId == that.articleId
                && position == that.position;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(articleId, position);
    }

    @Override
    public String toString() {
        return "ArticleViewed(articleId=" + articleId + ", position=" + position + ")";
    }
}
