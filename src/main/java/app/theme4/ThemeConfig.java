/*
 * Holds a CalriBex theme and a StyleResolver in final fields, with the same shape as
 * ThemedSettings.
 */
package app.theme4;

import app.calroto.CalriBex;

import styles.StyleResolver;

import xq.j;

public final class ThemeConfig {
    public final CalriBex theme;
    public final StyleResolver styleResolver;

    public ThemeConfig(CalriBex theme, StyleResolver styleResolver) {
        j.e(theme, "theme");
        this.theme = theme;
        this.styleResolver = styleResolver;
    }
}
