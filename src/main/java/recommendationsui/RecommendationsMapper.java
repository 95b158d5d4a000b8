package recommendationsui;

/**
 * Maps recommendations to their list items.
 */
public interface RecommendationsMapper {
}
