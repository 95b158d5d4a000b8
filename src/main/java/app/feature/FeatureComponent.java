package app.feature;

/**
 * The feature component that the app graph hands between its parts.
 */
public class FeatureComponent {
}
