package app.content;

import java.util.ArrayList;

import app.analytics6.ErrorTracker;
import app.core.ProxyHolder;
import app.sync.DelegatingAdapter;
import db.insertion.EntityInserters;
import dradezo.ThemesResult;
import dradezo.ThemesResultCached;
import dradezo.ThemesResultEmpty;
import ru.mibevia.pdd.db.main.MainDatabase;

/**
 * The paid themes ("dorne no") repository of the paid themes screen. ThemeTask kind 4
 * builds it from the app question source, the main database and the error tracker; the screen's
 * themeevents.ThemeEvent calls {@link #loadThemes()} on a background thread.
 *
 * <p>The paid themes the device owns are stored in main.db (paid_theme, paid_question, ... written by
 * ThemeTask kind 3 after a purchase), so the list is read from there, through the same query as
 * DelegatingAdapter.getDorneNo(). The result is a {@link ThemesResultCached} with the stored themes
 * (an empty list when none are bought), or {@link ThemesResultEmpty} when the read fails; DorneNoAction
 * kind 5 treats the latter as a loading error.
 */
public final class HtmlContentRepository {
    /** The question source (app html/question content); kept for the question look-ups of a theme. */
    public final ProxyHolder appHtmlSource;
    public final MainDatabase database;
    public final ErrorTracker logger;

    public HtmlContentRepository(ProxyHolder appHtmlSource, MainDatabase database, ErrorTracker logger) {
        this.appHtmlSource = appHtmlSource;
        this.database = database;
        this.logger = logger;
    }

    /** Runs the database read on the calling thread; call it off the main thread. */
    public ThemesResult loadThemes() {
        try {
            ArrayList themes = new DelegatingAdapter(new EntityInserters(this.database)).getDorneNo();
            return new ThemesResultCached(themes);
        } catch (RuntimeException e) {
            if (this.logger != null) {
                this.logger.logException(e);
            }
            return ThemesResultEmpty.instance;
        }
    }
}
