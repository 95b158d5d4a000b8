package themes;

/**
 * The theme manager that the app graph hands between its parts.
 */
public class ThemeManager {
}
