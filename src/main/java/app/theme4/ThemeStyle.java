package app.theme4;

import styles.StyleResolver;

/**
 * All three shared styles are built with the same kind value, 18.
 */
public final class ThemeStyle extends StyleResolver {
    public final static ThemeStyle styleLight = new ThemeStyle(18);
    public final static ThemeStyle styleDark = new ThemeStyle(18);
    public final static ThemeStyle styleHighContrast = new ThemeStyle(18);
    /** A theme's status as its loader names it: no status (icon hidden), started with mistakes
     * (attention mark), finished without mistakes (check mark). */
    public final static ThemeStyle NONE = styleHighContrast;
    public final static ThemeStyle ACTIVE = styleDark;
    public final static ThemeStyle IDLE = styleLight;

    public ThemeStyle(int kind) {
        super(kind);
    }
}
