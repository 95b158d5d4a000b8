package rating;

/**
 * The rating prompt that the app graph hands between its parts.
 */
public class RatingPrompt {
}
