/*
 * Declares a second Room database whose three abstract accessors hand out the question, theme and
 * theme-question DAOs; a concrete subclass supplies their implementations.
 */
package ru.mibevia.pdd.android.app.core.db;

import androidx.room.RoomDatabase;

import ru.mibevia.pdd.android.app.core.db.dao.QuestionDao;
import ru.mibevia.pdd.android.app.core.db.dao.ThemeDao;
import ru.mibevia.pdd.android.app.core.db.dao.ThemeQuestionDao;

public abstract class PaperDatabase extends RoomDatabase {
    public abstract QuestionDao questionDao();

    public abstract ThemeDao themeDao();

    public abstract ThemeQuestionDao themeQuestionDao();

}
