package theme;

/**
 * The theme controller that the app graph hands between its parts.
 */
public class ThemeController {
}
