/*
 * Abstract Room database with three DAO accessors. PaperDatabase_Impl supplies each one lazily.
 */
package ru.mibevia.pdd.db.paper;

import db.paper.PaperSource;
import db.paper.QuestionSource;
import db.paper.ThemeSource;

import androidx.room.RoomDatabase;

public abstract class PaperDatabase extends RoomDatabase {
    public abstract PaperSource questionDao();

    public abstract QuestionSource themeDao();

    public abstract ThemeSource themeQuestionDao();
}
