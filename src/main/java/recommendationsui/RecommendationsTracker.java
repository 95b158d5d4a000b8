package recommendationsui;

/** Tracks the recommendations a result screen shows (PaperResultPresenter.createRecommendationsController). */
public final class RecommendationsTracker {
}
