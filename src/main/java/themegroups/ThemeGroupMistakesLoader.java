package themegroups;

import app.core.ProxyHolder;

import results.QuestionsResult;

import ru.mibevia.pdd.db.main.MainDatabase;

import thememistakes.ThemeMistakesLoader;

/**
 * The mistakes of a full theme (the mistakes screen opened from a full theme): as a full-theme
 * session is built from the theme's own question links (FullThemeSessionRepository.createSession),
 * its mistakes are those of the theme's questions, loaded as {@link ThemeMistakesLoader} does.
 */
public final class ThemeGroupMistakesLoader {
    public final ProxyHolder network;
    public final MainDatabase database;

    public ThemeGroupMistakesLoader(ProxyHolder network, MainDatabase database) {
        this.network = network;
        this.database = database;
    }

    public QuestionsResult load(int themeId, int category) {
        return new ThemeMistakesLoader(network, database).load(themeId, category);
    }
}
