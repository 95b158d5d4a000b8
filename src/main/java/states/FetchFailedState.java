package states;

import app.recommendations.RecommendationsState;

/**
 * The recommendations could not be fetched (DebouncedClickAction kind 15 shows it after tracking
 * the failure).
 */
public final class FetchFailedState implements RecommendationsState {
    public static final FetchFailedState INSTANCE = new FetchFailedState();

    private FetchFailedState() {
    }
}
