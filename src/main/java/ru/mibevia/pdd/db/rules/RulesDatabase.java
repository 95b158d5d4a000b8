/*
 * Abstract Room database with three DAO accessors. RulesDatabase_Impl creates each one lazily.
 */
package ru.mibevia.pdd.db.rules;

import androidx.room.RoomDatabase;

import db.holder.ImageHolder;
import db.holder.QuestionHolder;
import db.holder.ThemeHolder;

public abstract class RulesDatabase extends RoomDatabase {
    public abstract ThemeHolder ruleImageDao();

    public abstract QuestionHolder rulesDao();

    public abstract ImageHolder rulesFtsDao();
}
