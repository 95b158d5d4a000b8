package paperdb;

import kotlin.jvm.functions.Function0;

import db.paper.PaperSource;
import db.paper.QuestionSource;
import db.paper.ThemeSource;

import ru.mibevia.pdd.db.paper.PaperDatabase_Impl;

/**
 * Lazily builds one of the three DAOs over the paper database: id 0 the question DAO, 1 the theme
 * DAO, anything else the theme_question DAO.
 */
public final class PaperDaoProvider implements Function0 {
    public final PaperDatabase_Impl database;
    public final int id;

    public PaperDaoProvider(PaperDatabase_Impl database, int id) {
        this.database = database;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return new PaperSource(database);
            case 1:
                return new QuestionSource(database);
            default:
                return new ThemeSource(database);
        }
    }
}
