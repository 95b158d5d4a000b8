package app.themes;

import calribex.presenter.ContentManager;

import injection.DiBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.mibevia.pdd.db.main.MainDatabase;

import themes2.CategoryStorage;

/**
 * The question bank that the app graph hands between its parts: its data access object lists a
 * category's themes as items with their passed state (the lesson catalogue reads it).
 */
public class QuestionBank implements app.delegates2.Component {
    public final ContentManager dao;

    public QuestionBank(CategoryStorage categoryStorage, MainDatabase mainDatabase) {
        this.dao = new ContentManager(categoryStorage, mainDatabase);
    }

    public ContentManager getDao() {
        return dao;
    }

    /** The themes scope's registration: the question bank is registered under its own class. */
    public Function1<DiBuilder, Unit> getQuestionSet() {
        return builder -> {
            builder.register(QuestionBank.class, this);
            return Unit.INSTANCE;
        };
    }
}
