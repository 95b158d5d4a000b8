package themes2;

import db.holder.ThemeHolder;

import app.db.DBTheme;
import app.db.DBThemeQuestion;
import app.db.result.StatsQuery;
import app.di5.AppModule;

import database.DbCalls;

import java.util.ArrayList;
import java.util.List;
import db.holder.ImageHolder;
import db.paper.QuestionSource;
import db.paper.ThemeSource;

/**
 * The local content source: holds the objects it is built with and hands them out to the app graph.
 */
public class LocalContentSource implements TextSource {
    public QuestionSource questionSource;
    public ThemeSource themeSource;
    public ImageHolder imageHolder;
    public ThemeHolder themeHolder;
    public AppModule appModule;

    public LocalContentSource(QuestionSource questionSource, ThemeSource themeSource) {
        this.questionSource = questionSource;
        this.themeSource = themeSource;
    }

    public LocalContentSource(ImageHolder imageHolder, ThemeHolder themeHolder, AppModule appModule) {
        this.imageHolder = imageHolder;
        this.themeHolder = themeHolder;
        this.appModule = appModule;
    }

    /**
     * The theme of the category with the given id, with its question ids (its question links, in
     * order), read from the content database of {@link #themeSource}; null when there is no such
     * theme.
     */
    public Theme2 findTheme(int themeId, int categoryId) {
        androidx.room.RoomDatabase content = themeSource.database;
        DBTheme theme = (DBTheme) DbCalls.perform(content, true, false, new StatsQuery(themeId, categoryId, 10));
        if (theme == null) {
            return null;
        }
        List links = (List) DbCalls.perform(content, true, false, new StatsQuery(themeId, categoryId, 11));
        ArrayList questionIds = new ArrayList(links.size());
        for (Object link : links) {
            questionIds.add(((DBThemeQuestion) link).questionId);
        }
        return new Theme2(theme.id, theme.name, theme.order, theme.category, questionIds, theme.parentId);
    }
}
