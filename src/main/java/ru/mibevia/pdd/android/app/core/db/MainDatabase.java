/*
 * Declares the main Room database as a set of abstract accessors, one per DAO, covering exam,
 * paper, question, theme, session, marathon-upload and favorite records. MainDatabase_Impl fills
 * each accessor in by building its DAO on first call and returning that same instance afterwards.
 */
package ru.mibevia.pdd.android.app.core.db;

import androidx.room.RoomDatabase;

import ru.mibevia.pdd.android.app.core.db.dao.PaperDao;
import ru.mibevia.pdd.android.app.core.db.dao.ExamDao;
import ru.mibevia.pdd.android.app.core.db.dao.QuestionRecordDao;
import ru.mibevia.pdd.android.app.core.db.dao.SessionDao;
import ru.mibevia.pdd.android.app.core.db.dao.SessionQuestionDao;
import ru.mibevia.pdd.android.app.core.db.dao.ThemeProgressDao;
import ru.mibevia.pdd.android.app.core.db.dao.UploadedMarathonDao;
import ru.mibevia.pdd.android.app.core.db.dao.PaperQuestionDao;
import ru.mibevia.pdd.android.app.favorite.db.FavoriteDao;

/**
 * A subclass must implement every accessor below. The favorite DAO comes from a separate feature
 * package but shares this one database.
 */
public abstract class MainDatabase extends RoomDatabase {

    public abstract ExamDao examDao();

    public abstract PaperDao paperDao();

    public abstract QuestionRecordDao questionRecordDao();

    public abstract SessionDao sessionDao();

    public abstract SessionQuestionDao sessionQuestionDao();

    public abstract ThemeProgressDao themeProgressDao();

    public abstract UploadedMarathonDao uploadedMarathonDao();

    public abstract PaperQuestionDao paperQuestionDao();

    public abstract FavoriteDao favoriteDao();
}
