package ru.mibevia.pdd.android.app.themes.data;

import java.util.List;

/**
 * Loads the list of themes shown on the themes screen.
 */
public interface ThemesRepository {

    List load();
}
