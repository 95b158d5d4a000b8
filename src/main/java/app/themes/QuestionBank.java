package app.themes;

import injection.DiBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The question bank that the app graph hands between its parts.
 */
public class QuestionBank {

    /** The themes scope's registration: the question bank is registered under its own class. */
    public Function1<DiBuilder, Unit> getQuestionSet() {
        return builder -> {
            builder.register(QuestionBank.class, this);
            return Unit.INSTANCE;
        };
    }
}
