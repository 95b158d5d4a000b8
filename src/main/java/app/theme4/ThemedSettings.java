/*
 * Holds a CalriBex theme and a StyleResolver in final fields, built the same way as ThemeConfig.
 */
package app.theme4;

import app.calroto.CalriBex;

import styles.StyleResolver;

import xq.j;

public final class ThemedSettings {
    public final CalriBex theme;
    public final StyleResolver styleResolver;

    public ThemedSettings(CalriBex theme, StyleResolver styleResolver) {
        j.e(theme, "theme");
        this.theme = theme;
        this.styleResolver = styleResolver;
    }
}
