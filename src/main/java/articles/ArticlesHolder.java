/*
 * Wraps the articles screen's analytics sink as a value: two holders are equal when their
 * analytics objects are equal, so equality rests on the analytics type's own equals.
 */
package articles;

import app.analytics5.Analytic;

/** What the articles screen reports its events to. */
public final class ArticlesHolder {

    public final Analytic analytics;

    public ArticlesHolder(Analytic analytics) {
        this.analytics = analytics;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticlesHolder)) {
            return false;
        }
        ArticlesHolder that = (ArticlesHolder) other;
        // A null analytics equals only another null analytics.
        return java.util.Objects.equals(analytics, that.analytics);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(analytics);
    }

    @Override
    public String toString() {
        return "ArticlesHolder(analytics=" + analytics + ")";
    }
}
