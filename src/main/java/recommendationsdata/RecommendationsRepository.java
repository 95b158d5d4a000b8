package recommendationsdata;

/** Where a result screen's recommendations come from (PaperResultPresenter.createRecommendationsController). */
public final class RecommendationsRepository {
}
