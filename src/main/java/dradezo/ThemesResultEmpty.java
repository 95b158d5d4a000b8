/*
 * Result with no themes, shared as one static instance; unlike the other variants, it is not a
 * ThemeListProvider.
 */
package dradezo;

public final class ThemesResultEmpty extends ThemesResult {
    public static final ThemesResultEmpty instance = new ThemesResultEmpty();
}
