package interactors;

import subthemes.SubthemesEnabledProvider;

/**
 * The themes screen's interactor (themes.ThemesScreen field themesInteractor). themes.ThemesProvider
 * hands it to ThemeListPresenter as its SubthemesEnabledProvider: one object under two names, so it
 * extends that class. configSource is the app.images.MultiRoleAdapter whose lazy value is the
 * subthemes mode.
 */
public class ThemesInteractor extends SubthemesEnabledProvider {
    public ThemesInteractor(Object configSource) {
        super(configSource);
    }
}
