/*
 * Wraps loaded recommendations as one recommendations state, taking its equality, hash and text
 * from them, so two Content objects holding equal recommendations count as the same state.
 */
package app.recommendations;

import app.recommendations2.Recommendations;

/**
 * Loaded recommendations to show.
 */
public final class Content implements RecommendationsState {

    public final Recommendations recommendations;

    public Content(Recommendations recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || other instanceof Content && recommendations.equals(((Content) other).recommendations);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares only the wrapped recommendations.
        return recommendations.hashCode();
    }

    @Override
    public String toString() {
        return "Content(recommendations=" + recommendations + ')';
    }
}
