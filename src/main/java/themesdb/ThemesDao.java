package themesdb;

/**
 * Reads and writes the stored paid themes.
 */
public interface ThemesDao {
}
