package catalog;

/**
 * Holds the catalog of paid themes.
 */
public interface ThemesHolder {
}
