/*
 * One shared, stateless no-recommendations state, reachable only through INSTANCE because the
 * constructor is private.
 */
package app.recommendations;

/**
 * No recommendations to show.
 */
public final class EmptyContent implements RecommendationsState {

    public static final EmptyContent INSTANCE = new EmptyContent();

    private EmptyContent() {
    }
}
