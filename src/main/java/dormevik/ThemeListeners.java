package dormevik;

import themelisteners.ThemeClickListener;

/**
 * The optional listeners for theme rows: plain theme rows and result rows; either may be null.
 */
public final class ThemeListeners {
    public ThemeClickListener themeClickListener;
    public ThemeClickListener resultThemeClickListener;
}
