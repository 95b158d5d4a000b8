/*
 * A value event for an article opened from the list; two events are equal only when both the
 * article id and the list position match.
 */
package articles;

/** The user opened an article from the list, at the given place. */
public final class ArticleOpened extends ArticlesEvent {

    public final long articleId;
    public final int position;

    public ArticleOpened(long articleId, int position) {
        this.articleId = articleId;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleOpened)) {
            return false;
        }
        ArticleOpened that = (ArticleOpened) other;
        return articleId == that.articleId
                && position == that.position;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal events, e.g. (7, 2) and (7,
        // 2), give equal hash codes.
        return java.util.Objects.hash(articleId, position);
    }

    @Override
    public String toString() {
        return "ArticleOpened(articleId=" + articleId + ", position=" + position + ")";
    }
}
