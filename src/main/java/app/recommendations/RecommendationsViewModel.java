package app.recommendations;

/**
 * The recommendations view model that the app graph hands between its parts.
 */
public class RecommendationsViewModel {
}
