package ru.mibevia.pdd.android.app.themes.ui;

import java.util.List;

/**
 * Shows the themes and the mode choice for a tapped theme, reporting the choice to its listener.
 */
public interface ThemeSelector {

    void setListener(ChoiceListener listener);

    void showChoice(List themes);
}
