package features;

/** Whether a feature is switched on. */
public interface FeatureCheck {
    boolean isEnabled();
}
