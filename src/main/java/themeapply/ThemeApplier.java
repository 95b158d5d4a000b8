package themeapply;

/**
 * Applies the app's colour theme to its screens.
 */
public interface ThemeApplier {
}
