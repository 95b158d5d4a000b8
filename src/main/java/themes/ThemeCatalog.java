package themes;

/**
 * The theme catalog that the app graph hands between its parts.
 */
public class ThemeCatalog {
}
