package themeslist;

import category.CategoryInteractor;

import app.analytics5.Analytic;
import app.di2.ResultTracker;
import calribex.presenter.ContentManager;
import interactors.ThemesInteractor;

/**
 * The themes component that the app graph hands between its parts. Its "calriBexProvider" is the
 * themes repository (the question bank's dao, ContentManager kind 11, which ThemeListPresenter
 * asks for a category's themes) and its "geoBannerStore" the themes interactor (the subthemes
 * mode), as themes.ThemesProvider reads them off the screen.
 */
public class ThemesComponent {
    public Analytic analytic;
    public Analytic providedAnalytic;
    public CategoryInteractor categoryInteractor;
    public ThemesInteractor geoBannerStore;
    public ThemesInteractor providedGeoBannerStore;
    public ResultTracker resultTracker;
    public ResultTracker providedResultTracker;

    /** Built on first use from this component's objects and kept. */
    public synchronized ContentManager getCalriBexProvider() {
        if (calriBexProvider == null) {
            calriBexProvider = ((app.themes.QuestionBank) app.delegates2.ScopeRegistry.resolve(app.themes.QuestionBank.class)).getDao();
        }
        return calriBexProvider;
    }

    public ContentManager calriBexProvider;

}
