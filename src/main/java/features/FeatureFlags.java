package features;

/**
 * The switchable features that the result screens read: {@link #isEnabled()} is the recommender
 * feature of the exam result, {@link #isNpsEnabled()} whether the NPS survey may be asked after a
 * finished car quiz.
 */
public interface FeatureFlags extends FeatureFlag {

    boolean isNpsEnabled();
}
