/*
 * Fixed set of data-free signal events that are compared by identity. Each constant is a distinct
 * instance, dispatched at steps such as start, loading, clearing, reset and opening a deeplink.
 */
package app.dashboard.recommendation;

public final class RecommendationsEvent implements RecommendationEvent {
    public static final RecommendationsEvent CLEAR_STATE = new RecommendationsEvent();
    public static final RecommendationsEvent LOADING = new RecommendationsEvent();
    public static final RecommendationsEvent RESET = new RecommendationsEvent();
    public static final RecommendationsEvent STARTED = new RecommendationsEvent();

    public static final RecommendationsEvent OPEN_DEEPLINK = new RecommendationsEvent();
}
