package app.recommendations;

/**
 * What the recommendations block of the search screen shows: {@link Content} or
 * {@link EmptyContent}.
 */
public interface RecommendationsState {
}
