package app.theme4;

import styles.StyleResolver;

/**
 * All three shared styles are built with the same kind value, 18.
 */
public final class ThemeStyle extends StyleResolver {
    public final static ThemeStyle styleLight = new ThemeStyle(18);
    public final static ThemeStyle styleDark = new ThemeStyle(18);
    public final static ThemeStyle styleHighContrast = new ThemeStyle(18);

    public ThemeStyle(int kind) {
        super(kind);
    }
}
