package app.recommendations;

/** Tells whether recommendations may be shown now. */
public interface RecommendationsEnabledProvider {

    boolean isEnabled();
}
