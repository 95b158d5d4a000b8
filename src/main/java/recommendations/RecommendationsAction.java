/*
 * Empty marker interface implemented by this package's recommendation action classes.
 */
package recommendations;

public interface RecommendationsAction {
}
