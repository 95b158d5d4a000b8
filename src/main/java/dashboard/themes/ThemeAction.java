package dashboard.themes;

/**
 * An action run for a theme of the dashboard's themes list.
 */
public interface ThemeAction {
}
