/*
 * Stateless RecommendationsAction exposed as one shared static instance.
 */
package recommendations;

public final class MoreRecommendationsAction implements RecommendationsAction {
    public static final MoreRecommendationsAction instance = new MoreRecommendationsAction();
}
