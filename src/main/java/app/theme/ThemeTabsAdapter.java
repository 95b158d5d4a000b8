package app.theme;

import app.theme3.ThemeSummary;

/**
 * The themes pager's tabs adapter as the theme list item reads it (app.themes.ThemeItemClickAction kind 0,
 * from PagerHolder.tabsAdapter): told which theme the user tapped.
 */
public interface ThemeTabsAdapter {
    void onThemeSelected(ThemeSummary theme);
}
