package mapping;

/**
 * The recommendations mapper that the app graph hands between its parts.
 */
public class RecommendationsMapper {
}
