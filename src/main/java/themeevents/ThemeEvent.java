package themeevents;

import app.content.HtmlContentRepository;
import app.tasks.BgTask;

/**
 * Background task of the paid themes screen: loads the theme list. DorneNoLifecycleObserver posts it
 * on start and MultiTask kind 2 on "retry"; DorneNoAction kind 5 receives the dradezo.ThemesResult
 * and goes on with image loading (CalroToImagesLoader) or shows the error view.
 */
public final class ThemeEvent implements BgTask {
    public final HtmlContentRepository repository;

    public ThemeEvent(HtmlContentRepository repository) {
        if (repository == null) {
            throw new NullPointerException("repository");
        }
        this.repository = repository;
    }

    @Override // app.tasks.BgTask
    public final Object run() {
        return this.repository.loadThemes();
    }
}
