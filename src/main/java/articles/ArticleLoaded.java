/*
 * A value event for an arrived article-list page, compared, hashed and printed by both its fields,
 * so two equal loads count as the same event.
 */
package articles;

/** A page of the article list arrived; articleId names the first article of the page. */
public final class ArticleLoaded extends ArticlesEvent {

    public final String articleId;
    public final long page;

    public ArticleLoaded(String articleId, long page) {
        this.articleId = articleId;
        this.page = page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleLoaded)) {
            return false;
        }
        ArticleLoaded that = (ArticleLoaded) other;
        // Objects.equals lets a null articleId match another null articleId; the page number must
        // match exactly.
        return java.util.Objects.equals(articleId, that.articleId)
                && page == that.page;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(articleId, page);
    }

    @Override
    public String toString() {
        return "ArticleLoaded(articleId=" + articleId + ", page=" + page + ")";
    }
}
